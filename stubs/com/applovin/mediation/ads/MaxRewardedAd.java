// Stand-in for AppLovin MAX's MaxRewardedAd: its one test ad is always ready; showAd plays it, rewards and hides it.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import java.util.HashMap;
import java.util.Map;

public class MaxRewardedAd {
    private static final Map<String, MaxRewardedAd> INSTANCES = new HashMap<>();
    private MaxRewardedAdListener listener;

    public static MaxRewardedAd getInstance(String adUnitId, Activity activity) {
        MaxRewardedAd ad = INSTANCES.get(adUnitId);
        if (ad == null) {
            ad = new MaxRewardedAd();
            INSTANCES.put(adUnitId, ad);
        }
        return ad;
    }

    public void setListener(MaxRewardedAdListener listener) {
        this.listener = listener;
    }

    public boolean isReady() {
        return true;
    }

    // The listener is read when the callbacks run, so one set right after showAd still gets them.
    public void showAd() {
        MaxAd ad = new MaxAd() {};
        new Handler(Looper.getMainLooper()).post(() -> {
            MaxRewardedAdListener l = listener;
            if (l == null) return;
            l.onAdDisplayed(ad);
            l.onRewardedVideoStarted(ad);
            l.onRewardedVideoCompleted(ad);
            l.onUserRewarded(ad, new MaxReward() {});
            l.onAdHidden(ad);
        });
    }
}
