/*
 * Rewarded-video callbacks bound to one episode row. Only a finished video acts, handing the
 * episode back to the row's holder or its adapter. Every other callback, from loading to clicking,
 * does nothing.
 */
package app.vallevo.listeners;

import com.appodeal.ads.RewardedVideoCallbacks;

import app.episode.EpisodeDetail;

/**
 * Appodeal rewarded-video callbacks of an episode row; a finished video unlocks the stream or the
 * download.
 */
public final class AppodealRewardedListener implements RewardedVideoCallbacks {
    public final EpisodesAdapter.EpisodeViewHolder owner;
    public final boolean rewardOnComplete;
    public final EpisodeDetail serie;
    public final int position;

    public AppodealRewardedListener(EpisodesAdapter.EpisodeViewHolder owner, boolean rewardOnComplete, EpisodeDetail serie, int position) {
        this.owner = owner;
        this.rewardOnComplete = rewardOnComplete;
        this.serie = serie;
        this.position = position;
    }

    /** The reward: the stream plays (rewardOnComplete) or the episode downloads. */
    public final void onReward() {
        // When true, the holder's server and quality flow runs for this row position. When false,
        // the adapter shows the episode's download servers, which need no position.
        if (this.rewardOnComplete) {
            this.owner.loadStream(this.serie, position);
        } else {
            EpisodesAdapter.openEpisode(this.owner.adapter, this.serie);
        }
    }

    @Override
    public void onRewardedVideoFinished(double amount, String currency) {
        // amount and currency are ignored; what the reward does depends only on rewardOnComplete.
        onReward();
    }

    @Override
    public void onRewardedVideoLoaded(boolean isPrecache) {
    }

    @Override
    public void onRewardedVideoFailedToLoad() {
    }

    @Override
    public void onRewardedVideoShown() {
    }

    @Override
    public void onRewardedVideoShowFailed() {
    }

    @Override
    public void onRewardedVideoClosed(boolean finished) {
    }

    @Override
    public void onRewardedVideoExpired() {
    }

    @Override
    public void onRewardedVideoClicked() {
    }
}
