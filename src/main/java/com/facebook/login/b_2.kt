package com.facebook.login

import android.app.Activity
import android.content.Intent
import android.view.View
import com.alsavex.alaelnet.ui.settings.SettingsActivity

/** Click handler by kind; kind 5 (the only one used) is the player's go-premium button on the ad overlay: it opens settings, where plans are offered. */
class b_2(@JvmField val target: Any, @JvmField val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            5 -> {
                val activity = target as Activity
                activity.startActivity(Intent(activity, SettingsActivity::class.java))
            }
        }
    }
}
