package com.google.android.exoplayer2.analytics

import androidx.lifecycle.MutableLiveData
import app.ads.FeaturedAdapter
import com.alsavex.alaelnet.ui.player.activities.EasyPlexMainPlayer
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer

/**
 * By kind: 2 adds the featured row's title to the local favourites, 4 stores the player's watch
 * history entry (both run as io actions), 5 publishes a loaded resume point to its live data.
 */
class c_2(@JvmField val target: Any, @JvmField val kind: Int) : Action, Consumer<Any?> {
    override fun run() {
        when (kind) {
            2 -> {
                val adapter = (target as FeaturedAdapter.ViewHolder).bindingAdapter as FeaturedAdapter
                adapter.myListRepository.animesDao.insertAnime(adapter.anime)
            }
            4 -> {
                val player = target as EasyPlexMainPlayer
                player.dataRepository!!.save(player.watchHistory!!)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun accept(value: Any?) {
        when (kind) {
            5 -> (target as MutableLiveData<Any?>).value = value
        }
    }
}
