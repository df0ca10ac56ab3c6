package com.paypal.android.platform.authsdk.captcha.ui

import android.view.View
import androidx.lifecycle.Observer
import com.alsavex.alaelnet.data.local.entity.Media
import com.alsavex.alaelnet.ui.player.activities.EasyPlexMainPlayer

/**
 * Live-data observer by kind; kind 4 is the player's details panel for a movie, anime or stream:
 * it hides the retry button and fills the cast list.
 */
class a_2(@JvmField val target: Any, @JvmField val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            4 -> {
                val player = target as EasyPlexMainPlayer
                val media = value as Media
                player.binding.mediaRetry.visibility = View.GONE
                val castAdapter = player.castAdapter
                if (castAdapter == null || media.cast == null) return
                castAdapter.names.clear()
                for (cast in media.cast) {
                    castAdapter.names.add(cast.name)
                }
                castAdapter.notifyDataSetChanged()
            }
        }
    }
}
