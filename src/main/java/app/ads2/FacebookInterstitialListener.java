/*
 * Audience Network interstitial listener for the Media-based flow. It shows the stored ad once
 * loaded, and on dismissal continues through DefaultConfig.handleInterstitialClosed with the host
 * and media, as the AdMob and Appodeal close handlers do.
 */
package app.ads2;

import com.alsavex.alaelnet.data.local.entity.Media;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public final class FacebookInterstitialListener implements InterstitialAdListener {
    public final Media media;
    public final InterstitialAd interstitialAd;
    public final DefaultConfig host;

    public FacebookInterstitialListener(DefaultConfig value, InterstitialAd interstitialAd, Media media) {
        this.host = value;
        this.interstitialAd = interstitialAd;
        this.media = media;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        interstitialAd.show();
    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        DefaultConfig.handleInterstitialClosed(host, media);
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onError(Ad ad, AdError adError) {

    }
}
