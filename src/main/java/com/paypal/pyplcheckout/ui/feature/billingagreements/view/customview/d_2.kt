package com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview

import androidx.lifecycle.Observer
import com.alsavex.alaelnet.data.model.media.Resume
import com.alsavex.alaelnet.ui.moviedetails.MovieDetailsActivity

/**
 * By kind: 3 shows the resume point fetched from the server (the view model's resumeLiveData) on
 * the movie details screen.
 */
class d_2(@JvmField val target: Any, @JvmField val kind: Int) : Observer<Resume?> {
    override fun onChanged(value: Resume?) {
        when (kind) {
            3 -> MovieDetailsActivity.updateResumeProgress(target as MovieDetailsActivity, value)
        }
    }
}
