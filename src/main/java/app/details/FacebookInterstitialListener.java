/*
 * Interstitial listener that shows the ad as soon as it loads. When the ad is dismissed, the
 * captured episode goes to the error-dialog holder's handleEpisode with the request code if
 * rewarded is true, or straight to StreamManager.openEpisode otherwise.
 */
package app.details;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import app.episode.EpisodeDetail;

public final class FacebookInterstitialListener implements InterstitialAdListener {
    public final StreamManager.ErrorDialogHolder parent;
    public final InterstitialAd interstitialAd;
    public final boolean rewarded;
    public final EpisodeDetail media;
    public final int requestCode;

    public FacebookInterstitialListener(StreamManager.ErrorDialogHolder parent, InterstitialAd interstitialAd, boolean rewarded, EpisodeDetail media, int requestCode) {
        this.parent = parent;
        this.interstitialAd = interstitialAd;
        this.rewarded = rewarded;
        this.media = media;
        this.requestCode = requestCode;
    }

    @Override
    public final void onInterstitialDisplayed(final Ad ad) {}

    @Override
    public final void onAdLoaded(final Ad ad) {
        // Because the ad is shown from here, the caller only has to start loadAd with this
        // listener. Load errors reach onError, which is empty, so this listener opens no episode
        // in that case.
        this.interstitialAd.show();
    }

    @Override
    public final void onAdClicked(final Ad ad) {}

    @Override
    public final void onError(final Ad ad, final AdError adError) {}

    @Override
    public final void onInterstitialDismissed(final Ad ad) {
        if (rewarded) parent.handleEpisode(media, requestCode);
        else StreamManager.openEpisode(parent.streamManager, media);
    }

    @Override
    public final void onLoggingImpression(final Ad ad) {}
}
