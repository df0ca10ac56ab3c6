package com.alsavex.alaelnet.ui.downloadmanager.ui.settings

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import com.alsavex.alaelnet.data.local.entity.Media
import com.alsavex.alaelnet.ui.player.activities.EasyPlexMainPlayer

/**
 * Live-data observer by kind; kind 5 is the player's streaming panel for a live stream: the
 * stream's links are offered by server, and the one picked plays at once before the panel closes.
 */
class SettingsObserver2(@JvmField val target: Any, @JvmField val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            5 -> {
                val player = target as EasyPlexMainPlayer
                val links = (value as Media).videos
                if (links == null || links.isEmpty()) return
                val names = Array(links.size) { links[it].lang + " - " + links[it].server }
                AlertDialog.Builder(player).setItems(names) { _, which ->
                    player.playbackRequest.url = links[which].link
                    player.player.setMediaSource(player.addMedia(player.playbackRequest))
                    player.player.prepare()
                    player.hideStreamingLayout()
                }.show()
            }
        }
    }
}
