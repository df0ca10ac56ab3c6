package com.applovin.impl.mediation

import android.view.View
import com.alsavex.alaelnet.ui.vallevo.ValleVoActivity

/** Deferred UI step by kind; kind 6 (the only one used) ends the series screen's loading state: spinner hidden, details shown. */
class y_2(@JvmField val target: Any, @JvmField val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            6 -> {
                val activity = target as ValleVoActivity
                activity.binding!!.progressBar.visibility = View.GONE
                activity.binding!!.detailContainer.visibility = View.VISIBLE
            }
        }
    }
}
