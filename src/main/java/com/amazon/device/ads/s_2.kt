/*
 * Runs one of five deferred actions on a held target, chosen by kind. Kinds 0 to 3 cast the target
 * and make one call, and any other kind sends an update to every player listener.
 */
package com.amazon.device.ads

import com.ironsource.environment.thread.IronSourceThreadManager
import com.ironsource.vo_2

import java.util.concurrent.CountDownLatch

import player.ApplicationModule

class s_2(@JvmField val target: Any, @JvmField val kind: Int) : Runnable {

    // Notifies the player listeners; the value itself is not passed on.
    constructor(target: ApplicationModule, value: Float) : this(target, 4)

    override fun run() {
        when (kind) {
            0 -> DTBAdMRAIDController.c(target as DTBAdMRAIDController)
            1 -> com.appodeal.ads.j_2.a(target as com.appodeal.ads.j_2)
            2 -> IronSourceThreadManager.c(target as CountDownLatch)
            3 -> vo_2.i(target as vo_2)
            else -> {
                (target as ApplicationModule).let {
                    for (listener in it.playerOwner.listeners) {
                        // Kind 4, which the secondary constructor always sets, lands here along
                        // with any other unlisted kind.
                        listener.onPlayerUpdate(it.playerOwner.instance)
                    }
                }
            }
        }
    }
}
