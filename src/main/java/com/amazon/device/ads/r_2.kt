/*
 * Runs one of eleven deferred actions on a held target, selected by kind. Kinds 7 and 9 close an
 * adapter's progress dialog and show a fixed error message, each reached through a different
 * callback type. Any unlisted kind tells every player listener about an event, and the remaining
 * kinds cast the target and make one call.
 */
package com.amazon.device.ads

import com.applovin.impl.rk_2
import com.applovin.impl.sg_2
import com.google.android.material.motion.MaterialBackOrchestrator
import com.inmobi.media.k6_2
import com.ironsource.vo_2
import com.paypal.checkout.paymentbutton.PaymentButton
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager

import app.ads.FeaturedAdapter

import app.vallevo.listeners.QualitySelectionCallback

import app.ui.AppUtils

import player.ApplicationModule

class r_2(@JvmField val target: Any, @JvmField val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> DTBAdMRAIDController.a(target as DTBAdMRAIDController)
            1 -> rk_2.a(target as rk_2)
            2 -> sg_2.k(target as sg_2)
            3 -> (target as MaterialBackOrchestrator).a(true)
            4 -> vo_2.k(target as vo_2)
            5 -> PaymentButton.d(target as PaymentButton)
            6 -> BiddingBaseManager.c(target as BiddingBaseManager)

            7 -> {
                val holder = (target as FeaturedAdapter.ViewHolder.MediaSourceCallback).viewHolder
                holder.adapter.progressDialog.dismiss()
                AppUtils.showMessage(holder.adapter.context, "حدث خطأ أثناء المعالجة. جرب سيرفر آخر.")
            }

            8 -> k6_2.b(target as k6_2)
            9 -> {
                // Here the adapter is reached through the callback's parent, not through a view
                // holder as in kind 7.
                val adapter = (target as QualitySelectionCallback).parent.adapter
                adapter.progressDialog.dismiss()
                AppUtils.showMessage(adapter.context, "حدث خطأ أثناء المعالجة. جرب سيرفر آخر.")
            }

            else -> {
                (target as ApplicationModule).let {
                    for (listener in it.playerOwner.listeners) {
                        // Each listener receives only the player instance, with no event data.
                        listener.onPlayerEvent(it.playerOwner.instance)
                    }
                }
            }
        }
    }
}
