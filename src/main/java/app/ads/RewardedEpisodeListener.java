/*
 * ironSource LevelPlay rewarded-video listener that plays the stored episode through its holder
 * once a reward is granted; all other callbacks are empty.
 */
package app.ads;

import com.alsavex.alaelnet.data.model.episode.LatestEpisodes;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;

public final class RewardedEpisodeListener implements LevelPlayRewardedVideoListener {

    public final LatestEpisodesAdapter.LatestEpisodesHolder listener;

    public final LatestEpisodes obj;

    public RewardedEpisodeListener(LatestEpisodesAdapter.LatestEpisodesHolder listener, LatestEpisodes obj) {
        this.listener = listener;
        this.obj = obj;
    }

    @Override
    public final void onAdAvailable(AdInfo adInfo) {}

    @Override
    public final void onAdUnavailable() {}

    /**
     * Only a reward starts playback: closing the ad early or a show failure leaves the episode
     * unplayed.
     */
    @Override
    public final void onAdRewarded(Placement placement, AdInfo adInfo) {
        listener.playEpisode(obj);
    }

    @Override
    public final void onAdShowFailed(IronSourceError ironSourceError, AdInfo adInfo) {}

    @Override
    public final void onAdClicked(Placement placement, AdInfo adInfo) {}

    @Override
    public final void onAdOpened(AdInfo adInfo) {}

    @Override
    public final void onAdClosed(AdInfo adInfo) {}
}
