package com.alsavex.alaelnet.ui.downloadmanager.ui.settings

import androidx.lifecycle.Observer
import com.alsavex.alaelnet.data.model.media.Resume
import com.alsavex.alaelnet.ui.moviedetails.MovieDetailsActivity

/**
 * By kind: 3 shows the resume point read from the local resume table on the movie details
 * screen.
 */
class SettingsObserver(@JvmField val target: Any, @JvmField val kind: Int) : Observer<Resume?> {
    override fun onChanged(value: Resume?) {
        when (kind) {
            3 -> MovieDetailsActivity.updateResumeProgress(target as MovieDetailsActivity, value)
        }
    }
}
