package com.criteo.publisher

import androidx.lifecycle.MutableLiveData
import com.alsavex.alaelnet.ui.player.activities.EasyPlexMainPlayer
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer

/**
 * Built with the player's genres live data it is the genres request's success handler; built with
 * the player it stores the current watch history entry.
 */
class x0_2(@JvmField val target: Any) : Consumer<Any?>, Action {
    @Suppress("UNCHECKED_CAST")
    override fun accept(value: Any?) {
        (target as MutableLiveData<Any?>).value = value
    }

    override fun run() {
        val player = target as EasyPlexMainPlayer
        player.dataRepository!!.save(player.watchHistory!!)
    }
}
