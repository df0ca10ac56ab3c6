package com.appsflyer.internal

import app.ads2.EpisodeAdapter
import com.alsavex.alaelnet.ui.player.activities.EasyPlexMainPlayer
import io.reactivex.functions.Action

/**
 * Deferred write by kind (run on the io scheduler): kind 2 stores the player's resume point
 * offline, kind 3 stores the history entry the player's episode list just built.
 */
class a_2(@JvmField val target: Any, @JvmField val kind: Int) : Action {
    override fun run() {
        when (kind) {
            2 -> {
                val player = target as EasyPlexMainPlayer
                player.dataRepository!!.resumeDao.saveResume(player.resumeData!!)
            }
            3 -> {
                val adapter = target as EpisodeAdapter
                adapter.viewModel.save(adapter.history)
            }
        }
    }
}
