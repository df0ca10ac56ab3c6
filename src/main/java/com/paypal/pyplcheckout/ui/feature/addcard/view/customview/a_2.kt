package com.paypal.pyplcheckout.ui.feature.addcard.view.customview

import android.app.Activity
import android.content.Intent
import android.view.View
import com.alsavex.alaelnet.ui.player.activities.EasyPlexMainPlayer
import com.alsavex.alaelnet.ui.settings.SettingsActivity
import com.alsavex.alaelnet.ui.vallevo.ValleVoActivity
import app.vallevo.listeners.SortOrSettingsClickListener

/**
 * Click handler by kind: 1 is the series screen's sort control (reverses the season's episodes, as
 * the episode picker's sort does), 2 is the profiles screen's settings button (opens settings), 3 is the
 * player's close button on the ad overlay (hides the overlay).
 */
class a_2(@JvmField val target: Any, @JvmField val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            1 -> {
                val activity = target as ValleVoActivity
                SortOrSettingsClickListener(activity, activity.binding!!.genresButton, 0).onClick(view)
            }
            2 -> {
                val activity = target as Activity
                activity.startActivity(Intent(activity, SettingsActivity::class.java))
            }
            3 -> (target as EasyPlexMainPlayer).binding.adsLayout.visibility = View.GONE
        }
    }
}
