package com.amazon.device.ads

import android.view.View
import com.alsavex.alaelnet.ui.moviedetails.MovieDetailsActivity

/**
 * Deferred UI step by kind; kind 6 (the only one used) ends the movie screen's loading state:
 * spinner hidden, details and (unless the settings hide them) the action row shown.
 */
class i_2(@JvmField val target: Any, @JvmField val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            6 -> {
                val activity = target as MovieDetailsActivity
                activity.binding!!.loadingIndicator.visibility = View.GONE
                activity.binding!!.bottomContent.visibility = View.VISIBLE
                if (activity.settingsHolder.getSettings().getHideDetailActions() != 1) {
                    activity.binding!!.detailActions.visibility = View.VISIBLE
                }
            }
        }
    }
}
