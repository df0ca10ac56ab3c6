/*
 * Rewarded-video listener that reacts only to onAdRewarded. There it routes the captured episode
 * either through the error-dialog holder's handleEpisode with the request code, or directly to
 * StreamManager.openEpisode. Availability, open, click, close and show-failure events are ignored.
 */
package app.details;

import app.episode.EpisodeDetail;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;

public final class LevelPlayRewardListener implements LevelPlayRewardedVideoListener {
    public final StreamManager.ErrorDialogHolder parent;
    public final boolean rewarded;
    public final EpisodeDetail media;
    public final int requestCode;

    public LevelPlayRewardListener(StreamManager.ErrorDialogHolder parent, boolean rewarded, EpisodeDetail media, int requestCode) {
        this.parent = parent;
        this.rewarded = rewarded;
        this.media = media;
        this.requestCode = requestCode;
    }

    @Override
    public final void onAdAvailable(AdInfo adInfo) {

    }

    @Override
    public final void onAdUnavailable() {

    }

    @Override
    public final void onAdOpened(AdInfo adInfo) {

    }

    @Override
    public final void onAdShowFailed(IronSourceError error, AdInfo adInfo) {

    }

    @Override
    public final void onAdClicked(Placement placement, AdInfo adInfo) {

    }

    @Override
    public final void onAdRewarded(Placement placement, AdInfo adInfo) {
        // Placement and ad info take no part in the decision; only the constructor flag does.
        if (rewarded) parent.handleEpisode(media, requestCode);
        else StreamManager.openEpisode(parent.streamManager, media);
    }

    @Override
    public final void onAdClosed(AdInfo adInfo) {

    }
}
