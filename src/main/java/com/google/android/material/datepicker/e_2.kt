package com.google.android.material.datepicker

import android.view.View
import com.alsavex.alaelnet.ui.player.activities.EasyPlexMainPlayer

/**
 * Click handler by kind; kind 5 is the player's watch button on the ad overlay: the overlay
 * closes and the title plays on.
 */
class e_2(@JvmField val target: Any, @JvmField val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            5 -> {
                val player = target as EasyPlexMainPlayer
                player.binding.adsLayout.visibility = View.GONE
                player.player.play()
            }
        }
    }
}
