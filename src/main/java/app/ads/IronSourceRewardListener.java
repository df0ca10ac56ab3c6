/*
 * IronSource LevelPlay rewarded-video listener for an episode row. When the reward is granted it
 * adds the captured episode and index to watch history through the EpisodeViewHolder. Opens,
 * closes, clicks, show failures and availability changes are all ignored.
 */
package app.ads;

import app.ads.EpisodesAdapter.EpisodeViewHolder;
import com.alsavex.alaelnet.data.model.episode.LatestEpisodes;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;

public final class IronSourceRewardListener implements LevelPlayRewardedVideoListener {
    public final EpisodeViewHolder owner;
    public final LatestEpisodes episode;
    public final int index;
    public IronSourceRewardListener(EpisodeViewHolder owner, LatestEpisodes episode, int index) {
        this.owner = owner;
        this.episode = episode;
        this.index = index;
    }

    @Override public void onAdClicked(Placement placement, AdInfo adInfo)  {
    }
    @Override public void onAdRewarded(Placement placement, AdInfo adInfo) {
        owner.addToWatchHistory(episode, index);
        // A new rewarded video is requested right after each reward, so the ad just used is
        // replaced by a freshly loaded one.
        IronSource.loadRewardedVideo();
    }
    @Override public void onAdOpened(AdInfo adInfo) {
    }
    @Override public void onAdClosed(AdInfo adInfo) {
    }
    @Override public void onAdShowFailed(IronSourceError ironSourceError, AdInfo adInfo) {
    }
    @Override public void onAdAvailable(AdInfo adInfo) {
    }
    @Override public void onAdUnavailable() {
    }
}
