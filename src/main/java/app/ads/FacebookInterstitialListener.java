/*
 * Facebook interstitial listener that shows the ad as soon as it loads and starts the episode's
 * playback once the user dismisses it. Display, error, click and impression events do nothing, so
 * a failed ad starts no playback.
 */
package app.ads;
import app.ads.LatestEpisodesAdapter.LatestEpisodesHolder;

import com.alsavex.alaelnet.data.model.episode.LatestEpisodes;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public final class FacebookInterstitialListener implements InterstitialAdListener {
    public final LatestEpisodesHolder owner;
    public final InterstitialAd interstitialAd;
    public final String adType;
    public final LatestEpisodes episode;
    public final int index;
    public FacebookInterstitialListener(LatestEpisodesHolder owner, InterstitialAd interstitialAd, String adType, LatestEpisodes episode, int index) {
        this.owner = owner;
        this.interstitialAd = interstitialAd;
        this.adType = adType;
        this.episode = episode;
        this.index = index;
    }

    @Override public void onInterstitialDisplayed(Ad ad) {}
    @Override public void onInterstitialDismissed(Ad ad) {
        // An adType of "serie" plays the series episode at index; any other value plays it as a
        // movie episode, and a null adType throws here.
        if (adType.equals("serie")) {
            owner.playSerie(episode, index);
        } else {
            owner.playMovieEpisode(episode);
        }
    }
    @Override public void onError(Ad ad, AdError adError) {}
    @Override public void onAdLoaded(Ad ad) {
        interstitialAd.show();
    }
    @Override public void onAdClicked(Ad ad) {}
    @Override public void onLoggingImpression(Ad ad) {}
}
