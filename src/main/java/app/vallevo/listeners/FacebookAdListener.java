/*
 * Shows a Facebook interstitial for one episode row as soon as it loads. When the user closes it,
 * the row's action runs: loadStream for the saved episode and position, or
 * EpisodesAdapter.openEpisode. Errors, clicks and impressions are ignored, so a failed load runs
 * neither action.
 */
package app.vallevo.listeners;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import app.episode.EpisodeDetail;

/**
 * Facebook ad listener of an episode row: the loaded ad is shown, and its dismissal unlocks the
 * stream or the download.
 */
public final class FacebookAdListener implements InterstitialAdListener {
    public final EpisodesAdapter.EpisodeViewHolder owner;
    public final InterstitialAd ad;
    public final boolean rewardOnComplete;
    public final EpisodeDetail serie;
    public final int position;

    public FacebookAdListener(EpisodesAdapter.EpisodeViewHolder owner, InterstitialAd ad, boolean rewardOnComplete, EpisodeDetail serie, int position) {
        this.owner = owner;
        this.ad = ad;
        this.rewardOnComplete = rewardOnComplete;
        this.serie = serie;
        this.position = position;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        this.ad.show();
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // The follow-up runs on dismissal rather than on display, so it starts only once the ad is
        // off screen.
        if (this.rewardOnComplete) {
            this.owner.loadStream(this.serie, position);
        } else {
            EpisodesAdapter.openEpisode(this.owner.adapter, this.serie);
        }
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onError(Ad ad, AdError error) {
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
