/*
 * Rewarded-video callbacks that act only when a video finishes, and ignore every other event. The
 * episode and request code captured at construction then go either to the error-dialog holder or
 * straight to StreamManager.openEpisode.
 */
package app.details;

import app.episode.EpisodeDetail;

import com.appodeal.ads.RewardedVideoCallbacks;

public final class AppodealRewardCallbacks implements RewardedVideoCallbacks {
    public final StreamManager.ErrorDialogHolder parent;
    public final boolean rewarded;
    public final EpisodeDetail media;
    public final int requestCode;

    public AppodealRewardCallbacks(StreamManager.ErrorDialogHolder parent, boolean rewarded, EpisodeDetail media, int requestCode) {
        this.parent = parent;
        this.rewarded = rewarded;
        this.media = media;
        this.requestCode = requestCode;
    }

    @Override
    public final void onRewardedVideoLoaded(boolean isPrecache) {}

    @Override
    public final void onRewardedVideoFailedToLoad() {}

    @Override
    public final void onRewardedVideoShown() {}

    @Override
    public final void onRewardedVideoShowFailed() {}

    @Override
    public final void onRewardedVideoFinished(final double amount, final String name) {
        if (rewarded) parent.handleEpisode(media, requestCode);
        else StreamManager.openEpisode(parent.streamManager, media);
    }

    @Override
    public final void onRewardedVideoClosed(final boolean finished) {}

    @Override
    public final void onRewardedVideoExpired() {}

    @Override
    public final void onRewardedVideoClicked() {}
}
