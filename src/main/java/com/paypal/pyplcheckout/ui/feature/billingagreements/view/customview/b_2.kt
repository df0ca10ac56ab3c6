package com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview

import androidx.lifecycle.Observer
import androidx.paging.PagedList
import app.listeners.AnimeInfoObserver
import app.ui.AppUtils
import com.alsavex.alaelnet.R
import com.alsavex.alaelnet.data.model.media.Resume
import com.alsavex.alaelnet.ui.player.activities.EasyPlexMainPlayer
import com.alsavex.alaelnet.ui.vallevo.ValleVoActivity
import com.google.android.exoplayer2.BasePlayer
import responses.CommentModel

/**
 * Live-data observer by kind: 2 shows the series' online favourite state (status 1 is a
 * favourite), 3 shows the user's favourite animes in the favourites list, 5 seeks the player to
 * the episode's locally saved resume point (saved on this device; otherwise from the start).
 */
class b_2(@JvmField val target: Any, @JvmField val kind: Int) : Observer<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        when (kind) {
            2 -> {
                val activity = target as ValleVoActivity
                if ((value as CommentModel).type == 1) {
                    activity.pendingReload = true
                    activity.binding!!.favoriteIcon.setImageResource(R.drawable.ic_in_favorite)
                } else {
                    activity.pendingReload = false
                    activity.binding!!.favoriteIcon.setImageResource(R.drawable.add_from_queue)
                }
            }
            3 -> (target as AnimeInfoObserver).fragment.adapter.submitList(value as PagedList<Any?>)
            5 -> {
                val player = target as EasyPlexMainPlayer
                val resume = value as Resume?
                if (resume != null && AppUtils.getDeviceId(player.baseContext) == resume.deviceId) {
                    (player.player as BasePlayer).seekTo(resume.resumePosition.toLong())
                } else {
                    (player.player as BasePlayer).seekTo(0L)
                }
            }
        }
    }
}
