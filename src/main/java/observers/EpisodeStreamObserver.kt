package observers

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import app.episode.StreamSource
import com.alsavex.alaelnet.ui.player.activities.EasyPlexMainPlayer

/**
 * Live-data observer by kind; kind 1 is the player's subtitles panel for an anime episode: the
 * episode's subtitles are offered by language, and the one picked is loaded into the player at the
 * current position before the panel closes.
 */
class EpisodeStreamObserver(@JvmField val target: Any, @JvmField val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            1 -> {
                val player = target as EasyPlexMainPlayer
                val subtitles = (value as StreamSource).episodeStreams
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
