package com.criteo.publisher

import com.alsavex.alaelnet.ui.player.activities.EasyPlexMainPlayer
import io.reactivex.functions.Action

/** Stores the player's resume point offline (run on the io scheduler). */
class z0_2(@JvmField val target: Any) : Action {
    override fun run() {
        val player = target as EasyPlexMainPlayer
        player.dataRepository!!.resumeDao.saveResume(player.resumeData!!)
    }
}
