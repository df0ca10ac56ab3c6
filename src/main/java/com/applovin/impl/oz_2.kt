package com.applovin.impl

import android.app.Dialog
import android.view.View
import com.alsavex.alaelnet.ui.player.activities.EasyPlexMainPlayer

/**
 * Click handler by kind: kind 1 closes the dialog it was built with; kind 4 is the player's
 * "servers" action, which closes the actions sheet and opens the server panel.
 */
class oz_2(@JvmField val target: Any, @JvmField val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            1 -> (target as Dialog).dismiss()
            4 -> {
                val player = target as EasyPlexMainPlayer
                player.bottomSheetDialog?.dismiss()
                player.setupServerControls()
            }
        }
    }
}
