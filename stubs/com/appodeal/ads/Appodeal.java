// Stand-in for Appodeal's Appodeal entry point: init finishes without errors; show plays one test ad (rewarded: shown, finished, closed).
package com.appodeal.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.appodeal.ads.initializing.ApdInitializationCallback;
import java.util.Collections;

public final class Appodeal {
    public static final int INTERSTITIAL = 3;
    public static final int BANNER = 4;
    public static final int REWARDED_VIDEO = 128;

    private static RewardedVideoCallbacks rewardedCallbacks;
    private static InterstitialCallbacks interstitialCallbacks;

    private Appodeal() {}

    public static void initialize(Context context, String appKey, int adTypes) {
        initialize(context, appKey, adTypes, null);
    }

    public static void initialize(Context context, String appKey, int adTypes, ApdInitializationCallback callback) {
        // The app key and ad types are ignored and no ads are cached, so the Loaded callbacks
        // never fire, unlike the real SDK, which caches ads after init by default.
        if (callback != null) new Handler(Looper.getMainLooper()).post(() -> callback.onInitializationFinished(Collections.emptyList()));
    }

    public static void setRewardedVideoCallbacks(RewardedVideoCallbacks callbacks) {
        rewardedCallbacks = callbacks;
    }

    public static void setInterstitialCallbacks(InterstitialCallbacks callbacks) {
        interstitialCallbacks = callbacks;
    }

    // The callbacks are read when they run, so ones set right after the show call still get them.
    public static boolean show(Activity activity, int adTypes) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if ((adTypes & REWARDED_VIDEO) != 0 && rewardedCallbacks != null) {
                RewardedVideoCallbacks c = rewardedCallbacks;
                c.onRewardedVideoShown();
                c.onRewardedVideoFinished(1, "reward");
                c.onRewardedVideoClosed(true);
            } else if ((adTypes & INTERSTITIAL) == INTERSTITIAL && interstitialCallbacks != null) {
                InterstitialCallbacks c = interstitialCallbacks;
                c.onInterstitialShown();
                c.onInterstitialClosed();
            }
        });
        // This is always true here, while the real show returns false when no ad of that type is
        // loaded.
        return true;
    }

    public static void destroy(int adTypes) {}
}
