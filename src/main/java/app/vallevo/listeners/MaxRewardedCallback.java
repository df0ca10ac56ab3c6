/*
 * Listens to an AppLovin MAX rewarded ad shown before an episode. Once the video completes, it
 * either loads that episode's stream at the stored position or opens the episode through
 * EpisodesAdapter.
 */
package app.vallevo.listeners;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;

import app.episode.EpisodeDetail;

public final class MaxRewardedCallback implements MaxRewardedAdListener {
    public final boolean rewardOnComplete;
    public final EpisodesAdapter.EpisodeViewHolder owner;
    public final EpisodeDetail serie;
    public final int position;

    public MaxRewardedCallback(EpisodesAdapter.EpisodeViewHolder viewHolder2, boolean rewardOnComplete2, EpisodeDetail episode, int pos) {
        this.owner = viewHolder2;
        this.rewardOnComplete = rewardOnComplete2;
        this.serie = episode;
        this.position = pos;
    }

    /**
     * Every callback except onRewardedVideoCompleted is empty. Load failures, display failures and
     * the reward event therefore start no playback.
     */
    @Override
    public final void onAdClicked(MaxAd maxAd) {
    }

    @Override
    public final void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {

    }

    @Override
    public final void onAdDisplayed(MaxAd maxAd) {
    }

    @Override
    public final void onAdHidden(MaxAd maxAd) {
    }

    @Override
    public final void onAdLoadFailed(String str, MaxError maxError) {

    }

    @Override
    public final void onAdLoaded(MaxAd maxAd) {
    }

    /**
     * Completion of the video decides the outcome. With rewardOnComplete set, owner.loadStream
     * gets the episode and position. Otherwise EpisodesAdapter.openEpisode opens the episode on
     * the adapter.
     */
    @Override
    public final void onRewardedVideoCompleted(MaxAd maxAd) {
        MaxRewardedAd maxRewardedAd = this.owner.adapter.maxRewardedAd;
        if (this.rewardOnComplete) {
            this.owner.loadStream(this.serie, position);
        } else {
            EpisodesAdapter.openEpisode(this.owner.adapter, this.serie);
        }
    }

    @Override
    public final void onRewardedVideoStarted(MaxAd maxAd) {
    }

    @Override
    public final void onUserRewarded(MaxAd maxAd, MaxReward maxReward) {
    }
}
