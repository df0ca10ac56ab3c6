/*
 * Listens to a rewarded video ad shown for an episode. When the video completes, it adds that
 * episode at its stored position to watch history through the episode view holder. Every other ad
 * event, including load and display failures and the reward callback itself, is left empty, so
 * only completion updates history.
 */
package app.ads;

import com.alsavex.alaelnet.data.model.episode.LatestEpisodes;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

public final class MaxRewardedVideoListener implements MaxRewardedAdListener {
    public final EpisodesAdapter.EpisodeViewHolder owner;
    public final LatestEpisodes episode;
    public final int position;
    public MaxRewardedVideoListener(EpisodesAdapter.EpisodeViewHolder episodeViewHolder, LatestEpisodes latestEpisodes, int i) {
        this.owner = episodeViewHolder;
        this.episode = latestEpisodes;
        this.position = i;
    }

    @Override
    public void onRewardedVideoStarted(MaxAd maxAd) {
    }

    @Override
    public void onRewardedVideoCompleted(MaxAd maxAd) {
        // Runs on completion, not in onUserRewarded, and the reward amount is never looked at.
        this.owner.addToWatchHistory(this.episode, this.position);

    }

    @Override
    public void onUserRewarded(MaxAd maxAd, MaxReward maxReward) {
    }

    @Override
    public void onAdLoaded(MaxAd maxAd) {
    }

    @Override
    public void onAdDisplayed(MaxAd maxAd) {
    }

    @Override
    public void onAdHidden(MaxAd maxAd) {
    }

    @Override
    public void onAdClicked(MaxAd maxAd) {
    }

    @Override
    public void onAdLoadFailed(String str, MaxError maxError) {
    }

    @Override
    public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
    }
}
