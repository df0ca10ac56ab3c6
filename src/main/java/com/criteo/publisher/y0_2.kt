package com.criteo.publisher

import com.alsavex.alaelnet.ui.player.activities.EasyPlexMainPlayer
import io.reactivex.functions.Action

/** Deferred write by kind; kind 3 (the only one used) stores the player's watch history entry. */
class y0_2(@JvmField val target: Any, @JvmField val kind: Int) : Action {
    override fun run() {
        when (kind) {
            3 -> {
                val player = target as EasyPlexMainPlayer
                player.dataRepository!!.save(player.watchHistory!!)
            }
        }
    }
}
