/*
 * Facebook interstitial listener for the series screen. It shows the ad once it has loaded. When
 * the user dismisses the ad, it asks the activity to load the series history for the stored
 * History and Media. Errors, clicks and impressions are ignored, so a failed ad never triggers
 * loadSerieHistory from here.
 */
package app.vallevo.listeners;

import com.alsavex.alaelnet.data.local.entity.History;
import com.alsavex.alaelnet.data.local.entity.Media;
import com.alsavex.alaelnet.ui.vallevo.ValleVoActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public final class SerieInterstitialListener implements InterstitialAdListener {
    public final ValleVoActivity activity;
    public final InterstitialAd ad;
    public final History history;
    public final Media media;

    public SerieInterstitialListener(ValleVoActivity activity, InterstitialAd ad, History history, Media media) {
        this.activity = activity;
        this.ad = ad;
        this.history = history;
        this.media = media;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
         this.activity.loadSerieHistory(this.history, this.media);
    }

    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onAdLoaded(Ad ad) {
        this.ad.show();
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
