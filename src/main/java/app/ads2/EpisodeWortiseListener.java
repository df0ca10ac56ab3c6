/*
 * Holds the row, episode, index and context so that a Wortise interstitial's dismissal can call
 * the episode-list row's playEpisode. The other callbacks, including both failures, do nothing, so
 * an ad that fails to load or show never starts the episode through this listener.
 */
package app.ads2;

import android.content.Context;

import androidx.annotation.NonNull;

import com.wortise.ads.AdError;
import com.wortise.ads.interstitial.InterstitialAd;

import app.episode.EpisodeDetail;

/**
 * Wortise interstitial listener for an episode of the player's episode list. Only a dismissal
 * plays the episode.
 */
public final class EpisodeWortiseListener implements InterstitialAd.Listener {
    public final EpisodeAdapter.EpisodeViewHolder owner;
    public final EpisodeDetail item;
    public final int index;
    public final Context context;
    public final InterstitialAd ad;

    public EpisodeWortiseListener(EpisodeAdapter.EpisodeViewHolder owner, EpisodeDetail item, int index, Context context, InterstitialAd ad) {
        this.owner = owner;
        this.item = item;
        this.index = index;
        this.context = context;
        this.ad = ad;
    }

    @Override
    public void onInterstitialLoaded(@NonNull InterstitialAd ad) {
    }

    /**
     * Playback starts on dismissal rather than in onInterstitialShown, after the user has left the
     * ad.
     */
    @Override
    public void onInterstitialDismissed(@NonNull InterstitialAd ad) {
        owner.playEpisode(item, index, context);
    }

    @Override
    public void onInterstitialShown(@NonNull InterstitialAd ad) {
    }

    @Override
    public void onInterstitialImpression(@NonNull InterstitialAd ad) {
    }

    @Override
    public void onInterstitialClicked(@NonNull InterstitialAd ad) {
    }

    @Override
    public void onInterstitialFailedToShow(@NonNull InterstitialAd ad, @NonNull AdError error) {
    }

    @Override
    public void onInterstitialFailedToLoad(@NonNull InterstitialAd ad, @NonNull AdError error) {
    }
}
