/*
 * Waits for a LevelPlay rewarded video on behalf of one episode row. Once the user earns the
 * reward, it runs the row's action: loadStream with the saved episode and position when
 * rewardOnComplete is set, else EpisodesAdapter.openEpisode. Only onAdRewarded leads anywhere; the
 * availability, open, close, click and show-failure callbacks are empty. A failed show, or a close
 * without a reward, therefore does nothing.
 */
package app.vallevo.listeners;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;

import app.episode.EpisodeDetail;

/**
 * LevelPlay rewarded-video listener of an episode row; the reward unlocks the stream or the
 * download.
 */
public final class IronSourceRewardedListener implements LevelPlayRewardedVideoListener {
    public final EpisodesAdapter.EpisodeViewHolder owner;
    public final boolean rewardOnComplete;
    public final EpisodeDetail serie;
    public final int position;

    public IronSourceRewardedListener(EpisodesAdapter.EpisodeViewHolder owner, boolean rewardOnComplete, EpisodeDetail serie, int position) {
        this.owner = owner;
        this.rewardOnComplete = rewardOnComplete;
        this.serie = serie;
        this.position = position;
    }

    /** The reward: the stream plays (rewardOnComplete) or the episode downloads. */
    public final void onReward() {
        if (this.rewardOnComplete) {
            this.owner.loadStream(this.serie, position);
        } else {
            EpisodesAdapter.openEpisode(this.owner.adapter, this.serie);
        }
    }

    @Override
    public void onAdRewarded(Placement placement, AdInfo adInfo) {
        // The reward callback triggers the action, not onAdClosed, so the episode unlocks only
        // when LevelPlay grants the reward, whether or not the ad has closed yet.
        onReward();
    }

    @Override
    public void onAdAvailable(AdInfo adInfo) {
    }

    @Override
    public void onAdUnavailable() {
    }

    @Override
    public void onAdOpened(AdInfo adInfo) {
    }

    @Override
    public void onAdShowFailed(IronSourceError error, AdInfo adInfo) {
    }

    @Override
    public void onAdClicked(Placement placement, AdInfo adInfo) {
    }

    @Override
    public void onAdClosed(AdInfo adInfo) {
    }
}
