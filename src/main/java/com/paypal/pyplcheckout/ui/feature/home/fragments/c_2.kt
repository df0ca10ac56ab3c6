package com.paypal.pyplcheckout.ui.feature.home.fragments

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import app.model.HomeData
import com.alsavex.alaelnet.ui.player.activities.EasyPlexMainPlayer

/**
 * Live-data observer by kind; kind 2 is the player's streaming panel for a series episode: the
 * episode's stream links are offered by server, and the one picked plays from the current
 * position before the panel closes.
 */
class c_2(@JvmField val target: Any, @JvmField val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            2 -> {
                val player = target as EasyPlexMainPlayer
                val episodes = (value as HomeData).episodes
                val links = if (episodes == null || episodes.isEmpty()) null else episodes[0].videos
                if (links == null || links.isEmpty()) return
                val names = Array(links.size) { links[it].lang + " - " + links[it].server }
                AlertDialog.Builder(player).setItems(names) { _, which ->
                    player.playbackRequest.url = links[which].link
                    player.player.setMediaSource(player.addMedia(player.playbackRequest), player.player.currentPosition)
                    player.player.prepare()
                    player.hideStreamingLayout()
                }.show()
            }
        }
    }
}
