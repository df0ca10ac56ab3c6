// Stand-in for IronSource/LevelPlay's IronSource entry point: one test rewarded video is always available; show opens, rewards and closes it.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;

/**
 * Unlike the real SDK, init, onPause and onResume do nothing here. Loads always succeed, and show
 * never reports a failure.
 */
public final class IronSource {
    public enum AD_UNIT { REWARDED_VIDEO, INTERSTITIAL, BANNER }

    private static LevelPlayRewardedVideoListener rewardedListener;
    private static LevelPlayInterstitialListener interstitialListener;

    private IronSource() {}

    public static void init(Context context, String appKey, AD_UNIT... adUnits) {}

    public static void onPause(Activity activity) {}

    public static void onResume(Activity activity) {}

    public static void setLevelPlayRewardedVideoListener(LevelPlayRewardedVideoListener listener) {
        rewardedListener = listener;
    }

    public static void setLevelPlayInterstitialListener(LevelPlayInterstitialListener listener) {
        interstitialListener = listener;
    }

    public static void loadRewardedVideo() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (rewardedListener != null) rewardedListener.onAdAvailable(new AdInfo());
        });
    }

    public static void loadInterstitial() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (interstitialListener != null) interstitialListener.onAdReady(new AdInfo());
        });
    }

    /**
     * Always true in this stub, even before init or any load; the real SDK reports actual
     * availability.
     */
    public static boolean isRewardedVideoAvailable() {
        return true;
    }

    public static void showRewardedVideo() {
        showRewardedVideo(null);
    }

    // The listener is read when the callbacks run, so one set right after the show call still gets them.
    public static void showRewardedVideo(String placementName) {
        new Handler(Looper.getMainLooper()).post(() -> {
            LevelPlayRewardedVideoListener l = rewardedListener;
            if (l == null) return;
            AdInfo info = new AdInfo();
            l.onAdOpened(info);
            l.onAdRewarded(new Placement(), info);
            l.onAdClosed(info);
        });
    }
}
