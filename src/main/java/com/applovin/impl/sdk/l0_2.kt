package com.applovin.impl.sdk

import android.app.Activity
import android.widget.Toast

import com.alsavex.alaelnet.R

/**
 * Runs on the UI thread the action chosen by kind: 8 tells the movie details screen that the
 * external player it tried to open is not installed.
 */
class l0_2(@JvmField val target: Any, @JvmField val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            8 -> Toast.makeText(target as Activity, R.string.player_not_found, Toast.LENGTH_SHORT).show()
        }
    }
}
