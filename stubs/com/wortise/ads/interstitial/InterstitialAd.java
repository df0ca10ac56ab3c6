// Stand-in for Wortise's InterstitialAd (the app only creates it and sets its listener; it never loads or shows it).
package com.wortise.ads.interstitial;

import android.content.Context;
import com.wortise.ads.AdError;

public class InterstitialAd {
    public interface Listener {
        void onInterstitialClicked(InterstitialAd ad);

        void onInterstitialDismissed(InterstitialAd ad);

        void onInterstitialFailedToLoad(InterstitialAd ad, AdError error);

        void onInterstitialFailedToShow(InterstitialAd ad, AdError error);

        void onInterstitialImpression(InterstitialAd ad);

        void onInterstitialLoaded(InterstitialAd ad);

        void onInterstitialShown(InterstitialAd ad);
    }

    public InterstitialAd(Context context, String adUnitId) {}

    public void setListener(Listener listener) {}
}
