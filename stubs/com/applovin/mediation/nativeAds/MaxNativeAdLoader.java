// Stand-in for AppLovin MAX's MaxNativeAdLoader: loadAd hands its listener one test native ad, a plain placeholder view.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import com.applovin.mediation.MaxAd;

public class MaxNativeAdLoader {
    private final Context context;
    private MaxNativeAdListener listener;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.context = context;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    /**
     * Every load succeeds here with a grey placeholder view and no request, so
     * onNativeAdLoadFailed never fires.
     */
    public void loadAd() {
        MaxNativeAdListener l = listener;
        if (l == null) return;
        new Handler(Looper.getMainLooper()).post(() -> {
            MaxNativeAdView view = new MaxNativeAdView(context);
            view.setBackgroundColor(Color.LTGRAY);
            l.onNativeAdLoaded(view, new MaxAd() {});
        });
    }

    public void destroy(MaxAd ad) {}
}
