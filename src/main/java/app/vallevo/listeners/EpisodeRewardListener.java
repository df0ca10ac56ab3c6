/*
 * IronSource LevelPlay rewarded-video listener for EpisodeDetailsActivity that starts the stored
 * episode when the ad is closed. Every other event, including the reward itself and show failures,
 * is ignored.
 */
package app.vallevo.listeners;

import com.alsavex.alaelnet.data.model.episode.LatestEpisodes;
import com.alsavex.alaelnet.ui.vallevo.EpisodeDetailsActivity;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;

public final class EpisodeRewardListener implements LevelPlayRewardedVideoListener {

    public final EpisodeDetailsActivity activity;
    /**
     * Episode captured at construction and passed to playEpisode, so one listener serves one
     * episode.
     */
    public final LatestEpisodes episode;

    public EpisodeRewardListener(EpisodeDetailsActivity episodeDetailsActivity, LatestEpisodes latestEpisodes) {
        this.activity = episodeDetailsActivity;
        this.episode = latestEpisodes;
    }

    @Override
    public final void onAdAvailable(AdInfo adInfo) {
    }

    @Override
    public final void onAdClicked(Placement placement, AdInfo adInfo) {
    }

    /**
     * Playback is tied to closing the ad rather than to onAdRewarded, so it starts whether or not
     * a reward was granted.
     */
    @Override
    public final void onAdClosed(AdInfo adInfo) {
        int i = EpisodeDetailsActivity.DEFAULT_CODE;
        this.activity.playEpisode(this.episode);
    }

    @Override
    public final void onAdOpened(AdInfo adInfo) {
    }

    @Override
    public final void onAdRewarded(Placement placement, AdInfo adInfo) {
    }

    @Override
    public final void onAdShowFailed(IronSourceError ironSourceError, AdInfo adInfo) {
    }

    @Override
    public final void onAdUnavailable() {
    }
}
