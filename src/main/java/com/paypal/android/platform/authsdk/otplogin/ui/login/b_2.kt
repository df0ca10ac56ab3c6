package com.paypal.android.platform.authsdk.otplogin.ui.login

import android.view.View
import com.alsavex.alaelnet.R
import com.alsavex.alaelnet.ui.player.activities.EasyPlexMainPlayer
import com.alsavex.alaelnet.ui.users.UserProfiles

/**
 * Click handler by kind: 1 is the profiles screen's done button (leaves edit mode), 2 is the
 * player's skip button on the ad overlay (hides the overlay).
 */
class b_2(@JvmField val target: Any, @JvmField val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            1 -> {
                val activity = target as UserProfiles
                activity.viewModel.editMode.r(false)
                activity.viewModel.toolbarTitle.r(activity.getString(R.string.manage_profiles))
            }
            2 -> (target as EasyPlexMainPlayer).binding.adsLayout.visibility = View.GONE
        }
    }
}
