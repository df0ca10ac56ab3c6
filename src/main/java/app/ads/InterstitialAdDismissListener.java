/*
 * Shows a Facebook Audience Network interstitial as soon as it loads, then starts the stored
 * episode on the row holder once the user dismisses it. The other callbacks are empty, so a load
 * error never starts the episode from here.
 */
package app.ads;

import com.alsavex.alaelnet.data.model.episode.LatestEpisodes;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public final class InterstitialAdDismissListener implements InterstitialAdListener {
    public final LatestEpisodes episode;
    public final InterstitialAd interstitialAd;
    public final LatestEpisodesAdapter.LatestEpisodesHolder host;

    public InterstitialAdDismissListener(LatestEpisodesAdapter.LatestEpisodesHolder host, InterstitialAd interstitialAd, LatestEpisodes episode) {
        this.host = host;
        this.interstitialAd = interstitialAd;
        this.episode = episode;
    }

    @Override
    public final void onAdClicked(Ad ad) {
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        // Showing from the load callback means no separate show step is needed after loadAd.
        this.interstitialAd.show();
    }

    @Override
    public final void onError(Ad ad, AdError adError) {
    }

    @Override
    public final void onInterstitialDismissed(Ad ad) {
        // Playback waits until the ad is closed.
        this.host.startEpisode(this.episode);
    }

    @Override
    public final void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
    }
}
