package com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview

import androidx.lifecycle.Observer
import com.alsavex.alaelnet.R
import com.alsavex.alaelnet.ui.moviedetails.MovieDetailsActivity
import responses.CommentModel

/** Live-data observer by kind; kind 3 (the only one used) shows the movie's online favourite state (status 1 is a favourite). */
class e_2(@JvmField val target: Any, @JvmField val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            3 -> {
                val activity = target as MovieDetailsActivity
                if ((value as CommentModel).getType() == 1) {
                    activity.binding!!.favoriteIcon.setImageResource(R.drawable.ic_in_favorite)
                } else {
                    activity.binding!!.favoriteIcon.setImageResource(R.drawable.add_from_queue)
                }
            }
        }
    }
}
