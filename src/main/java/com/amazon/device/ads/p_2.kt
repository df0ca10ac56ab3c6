/*
 * Runs one of several deferred calls that take both a target and an argument, chosen by kind. Each
 * branch casts both values to the types it needs, so a mismatched kind throws ClassCastException.
 */
package com.amazon.device.ads

import android.content.Context

import com.applovin.impl.gc_2
import com.applovin.impl.re_2
import com.applovin.sdk.AppLovinAd
import com.applovin.sdk.AppLovinAdVideoPlaybackListener
import com.inmobi.ads.AdMetaInfo
import com.inmobi.media.c9_2
import com.ironsource.lk_2

import io.sentry.cache.f_2

import player.ApplicationModule

class p_2(@JvmField val kind: Int, @JvmField val target: Any, @JvmField val argument: Any) : Runnable {
    override fun run() {
        when (kind) {
            0 -> DTBAdMRAIDController.b(target as DTBAdMRAIDController, argument as String)
            1 -> gc_2.M(target as AppLovinAdVideoPlaybackListener, argument as AppLovinAd)
            2 -> re_2.b(target as re_2, argument as Context)
            3 -> com.appodeal.ads.i_2.a(target as com.appodeal.ads.j_2.a_2, argument as com.appodeal.ads.p_2)
            4 -> lk_2.d(target as lk_2, argument as Runnable)
            5 -> c9_2.z(target as c9_2, argument as AdMetaInfo)
            // Passes the map together with the fixed name tags.json to the target.
            6 -> (target as f_2).h(argument as Map<*, *>, "tags.json")
            else -> {
                val videoId = argument as String
                (target as ApplicationModule).let {
                    // Every registered listener receives the player instance and the same video
                    // id, in list order.
                    for (listener in it.playerOwner.listeners) {
                        listener.onVideoId(it.playerOwner.instance, videoId)
                    }
                }
            }
        }
    }
}
