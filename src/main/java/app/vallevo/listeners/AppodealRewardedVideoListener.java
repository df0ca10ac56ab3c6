/*
 * Appodeal rewarded-video callbacks for ValleVoActivity that load the series history only when a
 * video reports it finished. Clicks, closes, expiry, load failures and show failures are ignored.
 */
package app.vallevo.listeners;

import com.alsavex.alaelnet.data.local.entity.History;
import com.alsavex.alaelnet.data.local.entity.Media;
import com.alsavex.alaelnet.ui.vallevo.ValleVoActivity;
import com.appodeal.ads.RewardedVideoCallbacks;

public final class AppodealRewardedVideoListener implements RewardedVideoCallbacks {

    /**
     * The history and media passed to loadSerieHistory, captured at construction together with the
     * activity.
     */
    public final History history;
    public final Media media;
    public final ValleVoActivity activity;

    public AppodealRewardedVideoListener(ValleVoActivity activity, History history, Media media) {
        this.activity = activity;
        this.history = history;
        this.media = media;
    }

    @Override
    public final void onRewardedVideoClicked() {
    }

    @Override
    public final void onRewardedVideoClosed(boolean z) {
    }

    @Override
    public final void onRewardedVideoExpired() {
    }

    @Override
    public final void onRewardedVideoFailedToLoad() {
    }

    /**
     * The reward amount and name passed by Appodeal are both ignored, so any finished video
     * triggers the load whatever its value.
     */
    @Override
    public final void onRewardedVideoFinished(double d, String str) {
        int i = ValleVoActivity.DEFAULT_VALUE;
        this.activity.loadSerieHistory(this.history, this.media);
    }

    @Override
    public final void onRewardedVideoLoaded(boolean z) {
    }

    @Override
    public final void onRewardedVideoShowFailed() {
    }

    @Override
    public final void onRewardedVideoShown() {
    }
}
