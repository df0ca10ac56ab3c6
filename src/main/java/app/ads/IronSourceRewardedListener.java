/*
 * LevelPlay rewarded-video listener bound to one latest-episodes holder, episode and position.
 * Only onAdRewarded acts: it chooses the holder's serie or episode play path by adType, and both
 * paths end in onEpisodeSelected.
 */
package app.ads;

import com.alsavex.alaelnet.data.model.episode.LatestEpisodes;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;

/**
 * IronSource rewarded video of a latest episode: the reward plays the series entry at position
 * for adType "serie", and the single episode otherwise.
 */
public final class IronSourceRewardedListener implements LevelPlayRewardedVideoListener {
    public final LatestEpisodesAdapter.LatestEpisodesHolder host;
    public final String adType;
    public final LatestEpisodes episode;
    public final int position;

    public IronSourceRewardedListener(LatestEpisodesAdapter.LatestEpisodesHolder host, String adType, LatestEpisodes episode, int position) {
        this.host = host;
        this.adType = adType;
        this.episode = episode;
        this.position = position;
    }

    @Override
    public void onAdRewarded(Placement placement, AdInfo adInfo) {
        // The match is exact and case-sensitive, so "Serie" takes the episode path; a null adType
        // throws here.
        if (adType.equals("serie")) {
            // The serie path keeps the given position, while playEpisode passes 0 as the position.
            host.playSerie(episode, position);
        } else {
            host.playEpisode(episode);
        }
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

    /**
     * Closing the ad without a reward plays nothing, since this and the other callbacks are empty.
     */
    @Override
    public void onAdClosed(AdInfo adInfo) {
    }
}
