/*
 * Ties a Facebook Audience Network interstitial to resuming playback: the ad is shown as soon as
 * it loads, and playFromHistory runs with the stored history and media once the user dismisses it.
 * Every other callback is empty, so on an error playback is not started from here.
 */
package app.details;

import com.alsavex.alaelnet.data.local.entity.History;
import com.alsavex.alaelnet.data.local.entity.Media;
import com.alsavex.alaelnet.ui.animes.AnimeDetailsActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public final class InterstitialDismissListener implements InterstitialAdListener {
    public final AnimeDetailsActivity activity;
    public final InterstitialAd interstitialAd;
    public final History history;
    public final Media media;

    // Constructor
    public InterstitialDismissListener(AnimeDetailsActivity activity, InterstitialAd interstitialAd, History history, Media media) {
        this.activity = activity;
        this.interstitialAd = interstitialAd;
        this.history = history;
        this.media = media;
    }

    @Override
    public final void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public final void onInterstitialDismissed(Ad ad) {
        activity.playFromHistory(history, media);
    }

    @Override
    public final void onError(Ad ad, AdError adError) {

    }

    @Override
    public final void onAdLoaded(Ad ad) {
        // Because showing happens inside onAdLoaded, the caller only has to load the ad after
        // setting this listener.
        interstitialAd.show();
    }

    @Override
    public final void onAdClicked(Ad ad) {

    }

    @Override
    public final void onLoggingImpression(Ad ad) {

    }
}
