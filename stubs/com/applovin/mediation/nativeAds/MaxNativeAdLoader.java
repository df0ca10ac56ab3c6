// Stand-in for AppLovin MAX's MaxNativeAdLoader (the app creates it and sets a listener; it never starts a load).
package com.applovin.mediation.nativeAds;

import android.content.Context;
import com.applovin.mediation.MaxAd;

public class MaxNativeAdLoader {
    public MaxNativeAdLoader(String adUnitId, Context context) {}

    public void setNativeAdListener(MaxNativeAdListener listener) {}

    public void destroy(MaxAd ad) {}
}
