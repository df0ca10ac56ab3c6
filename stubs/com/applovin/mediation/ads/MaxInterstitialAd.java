// Stand-in for AppLovin MAX's MaxInterstitialAd (the app creates it, sets its listener and loads it).
package com.applovin.mediation.ads;

import android.app.Activity;
import com.applovin.mediation.MaxAdListener;

public class MaxInterstitialAd {
    public MaxInterstitialAd(String adUnitId, Activity activity) {}

    public void setListener(MaxAdListener listener) {}

    public void loadAd() {}
}
