/*
 * Ties a Facebook interstitial ad to starting an episode. The ad is shown as soon as it loads, and
 * the episode plays once the user dismisses it. Errors, clicks and impressions are ignored, so if
 * the ad fails, nothing in this listener starts playback.
 */
package app.vallevo.listeners;

import com.alsavex.alaelnet.data.model.episode.LatestEpisodes;
import com.alsavex.alaelnet.ui.vallevo.EpisodeDetailsActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public final class EpisodeInterstitialListener implements InterstitialAdListener {
    public final EpisodeDetailsActivity activity;
    public final InterstitialAd ad;
    public final LatestEpisodes episode;

    public EpisodeInterstitialListener(EpisodeDetailsActivity activity, InterstitialAd ad, LatestEpisodes episode) {
        this.activity = activity;
        this.ad = ad;
        this.episode = episode;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        this.activity.playEpisode(this.episode);
    }

    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onAdLoaded(Ad ad) {
        // This shows the InterstitialAd held in the field, not the Ad argument passed in.
        this.ad.show();
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
