// Stand-in for Meta Audience Network's InterstitialAd: a load delivers one test ad; show displays and dismisses it.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {
    public interface InterstitialLoadAdConfig {}

    public interface InterstitialAdLoadConfigBuilder {
        InterstitialAdLoadConfigBuilder withAdListener(InterstitialAdListener listener);

        InterstitialLoadAdConfig build();
    }

    private InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) {}

    public InterstitialAdLoadConfigBuilder buildLoadAdConfig() {
        InterstitialLoadAdConfig config = new InterstitialLoadAdConfig() {};
        return new InterstitialAdLoadConfigBuilder() {
            @Override
            public InterstitialAdLoadConfigBuilder withAdListener(InterstitialAdListener l) {
                listener = l;
                return this;
            }

            @Override
            public InterstitialLoadAdConfig build() {
                return config;
            }
        };
    }

    /**
     * The config is ignored and nothing is fetched, so onError never fires, while the real ad
     * loads over the network and can fail.
     */
    public void loadAd(InterstitialLoadAdConfig config) {
        InterstitialAdListener l = listener;
        if (l != null) new Handler(Looper.getMainLooper()).post(() -> l.onAdLoaded(this));
    }

    /**
     * This works even without a load and always returns true.
     */
    public boolean show() {
        InterstitialAdListener l = listener;
        if (l != null) new Handler(Looper.getMainLooper()).post(() -> {
            l.onInterstitialDisplayed(this);
            l.onLoggingImpression(this);
            l.onInterstitialDismissed(this);
        });
        return true;
    }
}
