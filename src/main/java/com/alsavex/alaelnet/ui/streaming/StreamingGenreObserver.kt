package com.alsavex.alaelnet.ui.streaming

import android.view.View
import androidx.lifecycle.Observer
import com.alsavex.alaelnet.data.model.genres.GenresByID
import com.alsavex.alaelnet.ui.player.activities.EasyPlexMainPlayer

/**
 * Live-data observer by kind; kind 3 is the player's genres panel: loaded genres hide its retry
 * button, an empty answer shows it.
 */
class StreamingGenreObserver(@JvmField val target: Any, @JvmField val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            3 -> {
                val player = target as EasyPlexMainPlayer
                val genres = (value as GenresByID).genres
                player.binding.genreRetry.visibility =
                    if (genres == null || genres.isEmpty()) View.VISIBLE else View.GONE
            }
        }
    }
}
