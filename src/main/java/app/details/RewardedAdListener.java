/*
 * Continues stream playback once a rewarded ad is closed. A locked source is played through the
 * server listener's playAfterAd; otherwise the episode's links are resolved through
 * StreamManager.resolveLinks. Every other ad event is ignored, so an ad that fails to load or show
 * never continues playback from here.
 */
package app.details;

import androidx.annotation.NonNull;

import com.wortise.ads.AdError;
import com.wortise.ads.rewarded.RewardedAd;
import com.wortise.ads.rewarded.models.Reward;

import app.episode.EpisodeDetail;

public final class RewardedAdListener implements RewardedAd.Listener {
    public final StreamManager.ServerListener owner;
    public final boolean adLocked;
    public final EpisodeDetail extractor;
    public final int index;

    public RewardedAdListener(StreamManager.ServerListener serverListener, boolean locked, EpisodeDetail lock, int i) {
        owner = serverListener;
        adLocked = locked;
        extractor = lock;
        index = i;
    }

    @Override
    public void onRewardedClicked(@NonNull RewardedAd ad) {
    }

    @Override
    public void onRewardedCompleted(@NonNull RewardedAd ad, @NonNull Reward reward) {
    }

    @Override
    public void onRewardedDismissed(@NonNull RewardedAd ad) {
        StreamManager manager = owner.streamManager;
        RewardedAd rewardedAd = manager.rewardedAd;

        // adLocked, the episode and the index are fixed at construction, so a given listener
        // always makes the same choice for the same episode.
        if (adLocked) {
            owner.playAfterAd(extractor, index);
        } else {
            StreamManager.resolveLinks(manager, extractor);
        }
    }

    @Override
    public void onRewardedFailedToLoad(@NonNull RewardedAd ad, @NonNull AdError error) {
    }

    @Override
    public void onRewardedFailedToShow(@NonNull RewardedAd ad, @NonNull AdError error) {
    }

    @Override
    public void onRewardedImpression(@NonNull RewardedAd ad) {
    }

    @Override
    public void onRewardedLoaded(@NonNull RewardedAd ad) {
    }

    @Override
    public void onRewardedShown(@NonNull RewardedAd ad) {
    }
}
