/*
 * Audience Network interstitial listener for a RelatedPlaybackScreen. It keeps its own reference
 * to the ad it was built for and shows that ad once loading succeeds. On dismissal it resumes the
 * stored media through RelatedPlaybackScreen.continuePlayback. Errors, clicks and impressions are
 * ignored.
 */
package app.ads2;

import com.alsavex.alaelnet.data.local.entity.Media;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public final class FacebookInterstitialListener2 implements InterstitialAdListener {

    public final RelatedPlaybackScreen host;
    public final InterstitialAd ad;
    public final Media media;

    public FacebookInterstitialListener2(RelatedPlaybackScreen host, InterstitialAd ad, Media media) {
        this.host= host;
        this.ad= ad;
        this.media= media;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {}

    @Override
    public void onInterstitialDismissed(Ad ad) {
        RelatedPlaybackScreen.continuePlayback(host, media);
    }

    @Override
    public void onError(Ad ad, AdError error) {}

    @Override
    public void onAdLoaded(Ad ad) {
        // Shows the stored field, not the parameter, which shadows it in this method.
        this.ad.show();
    }

    @Override
    public void onAdClicked(Ad ad) {}

    @Override
    public void onLoggingImpression(Ad ad) {}
}
