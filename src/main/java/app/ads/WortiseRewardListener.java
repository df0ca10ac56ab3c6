/*
 * Wortise rewarded-ad listener that grants access to the captured episode through the
 * LatestEpisodesHolder when the ad is dismissed. All other handlers are empty, including the
 * completion one.
 */
package app.ads;

import androidx.annotation.NonNull;

import com.alsavex.alaelnet.data.model.episode.LatestEpisodes;
import com.wortise.ads.AdError;
import com.wortise.ads.rewarded.RewardedAd;
import com.wortise.ads.rewarded.models.Reward;

public final class WortiseRewardListener implements RewardedAd.Listener {
    public final LatestEpisodesAdapter.LatestEpisodesHolder owner;
    public final LatestEpisodes episode;
    public WortiseRewardListener(LatestEpisodesAdapter.LatestEpisodesHolder owner, LatestEpisodes episode) {
        this.owner = owner;
        this.episode = episode;
    }

    @Override public void onRewardedLoaded(@NonNull RewardedAd rewardedAd) { }
    @Override public void onRewardedShown(@NonNull RewardedAd rewardedAd) { }
    @Override public void onRewardedFailedToShow(@NonNull RewardedAd rewardedAd, @NonNull AdError adError) { }
    @Override public void onRewardedFailedToLoad(@NonNull RewardedAd rewardedAd, @NonNull AdError adError) { }
    @Override public void onRewardedClicked(@NonNull RewardedAd rewardedAd) { }
    @Override public void onRewardedDismissed(@NonNull RewardedAd rewardedAd) {
        rewardedAd = owner.host.rewardedAd;
        // Access depends only on dismissal, since onRewardedCompleted does nothing; a load or show
        // failure without a dismissal grants nothing.
        owner.grantAccess(episode);
    }
    @Override public void onRewardedCompleted(@NonNull RewardedAd rewardedAd, @NonNull Reward reward) { }
    @Override public void onRewardedImpression(@NonNull RewardedAd rewardedAd) { }
}
