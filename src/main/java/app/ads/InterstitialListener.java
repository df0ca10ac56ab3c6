/*
 * Facebook interstitial listener for an episode row. It shows the ad the moment it loads and, when
 * the user dismisses it, adds the captured episode and index to watch history through the
 * EpisodeViewHolder.
 */
package app.ads;

import app.ads.EpisodesAdapter.EpisodeViewHolder;
import com.alsavex.alaelnet.data.model.episode.LatestEpisodes;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public final class InterstitialListener implements InterstitialAdListener {
    public final EpisodeViewHolder owner;
    public final InterstitialAd interstitialAd;
    public final LatestEpisodes episode;
    public final int index;
    public InterstitialListener(EpisodeViewHolder owner, InterstitialAd interstitialAd, LatestEpisodes episode, int index) {
        this.owner = owner;
        this.interstitialAd = interstitialAd;
        this.episode = episode;
        this.index = index;
    }

    @Override public void onInterstitialDisplayed(Ad ad) {}
    @Override public void onInterstitialDismissed(Ad ad) {
        owner.addToWatchHistory(episode, index);
    }
    /**
     * Errors are ignored, so a failed load shows no ad and records no history.
     */
    @Override public void onError(Ad ad, AdError adError) {
    }
    @Override public void onAdLoaded(Ad ad) {
        interstitialAd.show();
    }
    @Override public void onAdClicked(Ad ad) {}
    @Override public void onLoggingImpression(Ad ad) {}
}
