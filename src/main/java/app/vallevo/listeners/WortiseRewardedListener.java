/*
 * Listens to a Wortise rewarded ad shown before an episode. When the ad is dismissed, it either
 * loads that episode's stream at the stored position or opens the episode through EpisodesAdapter.
 */
package app.vallevo.listeners;

import androidx.annotation.NonNull;

import app.episode.EpisodeDetail;

import com.wortise.ads.AdError;
import com.wortise.ads.rewarded.RewardedAd;
import com.wortise.ads.rewarded.models.Reward;

public final class WortiseRewardedListener implements RewardedAd.Listener {
    public final boolean rewardOnComplete;
    public final EpisodesAdapter.EpisodeViewHolder owner;
    public final EpisodeDetail serie;
    public final int position;

    public WortiseRewardedListener(EpisodesAdapter.EpisodeViewHolder viewHolder2, boolean rewardOnComplete2, EpisodeDetail episode, int pos) {
        this.owner = viewHolder2;
        this.rewardOnComplete = rewardOnComplete2;
        this.serie = episode;
        this.position = pos;
    }

    @Override
    public final void onRewardedClicked(RewardedAd rewardedAd) {
    }


    /**
     * The decision is made on dismissal, not on onRewardedCompleted. Closing the ad therefore
     * continues the same way whether or not the reward was earned.
     */
    @Override
    public final void onRewardedDismissed(RewardedAd rewardedAd) {
        RewardedAd wortiseRewardedAd = this.owner.adapter.wortiseRewardedAd;
        // With rewardOnComplete set, owner.loadStream gets the episode and position. Otherwise
        // EpisodesAdapter.openEpisode opens the episode on the adapter.
        if (this.rewardOnComplete) {
            this.owner.loadStream(this.serie, position);
        } else {
            EpisodesAdapter.openEpisode(this.owner.adapter, this.serie);
        }
    }

    /**
     * Failing to load or to show calls no playback method, so neither path above runs.
     */
    @Override
    public final void onRewardedFailedToLoad(RewardedAd rewardedAd, AdError adError) {
    }

    @Override
    public final void onRewardedFailedToShow(RewardedAd rewardedAd, AdError adError) {
    }

    @Override
    public final void onRewardedImpression(RewardedAd rewardedAd) {
    }

    @Override
    public final void onRewardedLoaded(RewardedAd rewardedAd) {
    }

    @Override
    public final void onRewardedShown(RewardedAd rewardedAd) {
    }

    /**
     * The reward event itself is left empty, and the outcome depends only on onRewardedDismissed.
     */
    @Override
    public final void onRewardedCompleted(RewardedAd rewardedAd, @NonNull Reward reward) {
    }
}
