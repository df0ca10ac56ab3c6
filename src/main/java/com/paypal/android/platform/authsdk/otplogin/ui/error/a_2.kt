package com.paypal.android.platform.authsdk.otplogin.ui.error

import androidx.lifecycle.Observer
import app.ui.AppUtils
import com.alsavex.alaelnet.data.model.media.Resume
import com.alsavex.alaelnet.ui.player.activities.EasyPlexMainPlayer
import com.google.android.exoplayer2.BasePlayer

/**
 * Live-data observer by kind; kind 2 (the only one used) seeks the player to the movie's locally
 * saved resume point when it was saved on this device, otherwise to the start.
 */
class a_2(@JvmField val target: Any, @JvmField val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            2 -> {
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
