package com.alsavex.alaelnet.ui.streaming

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import com.alsavex.alaelnet.data.local.entity.Media
import com.alsavex.alaelnet.ui.player.activities.EasyPlexMainPlayer

/**
 * Live-data observer by kind; kind 2 is the player's subtitles panel for a movie: the movie's
 * subtitles are offered by language, and the one picked is loaded into the player at the current
 * position before the panel closes.
 */
class StreamingMediaObserver(@JvmField val target: Any, @JvmField val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            2 -> {
                val player = target as EasyPlexMainPlayer
                val subtitles = (value as Media).substitles
                if (subtitles == null || subtitles.isEmpty()) return
                val names = Array(subtitles.size) { subtitles[it].lang }
                AlertDialog.Builder(player).setItems(names) { _, which ->
                    player.playbackRequest.subtitleUrl = subtitles[which].link
                    player.player.setMediaSource(player.addMedia(player.playbackRequest), player.player.currentPosition)
                    player.player.prepare()
                    player.hideSubtitlesLayout()
                }.show()
            }
        }
    }
}
