package com.amazon.aps.ads

import com.alsavex.alaelnet.ui.player.activities.EasyPlexMainPlayer
import io.reactivex.functions.Action

/** Stores the player's current watch history entry (run on the io scheduler). */
class b_2(@JvmField val target: Any) : Action {
    override fun run() {
        val player = target as EasyPlexMainPlayer
        player.dataRepository!!.save(player.watchHistory!!)
    }
}
