/*
 * Appodeal rewarded video callbacks that resume playback from the saved history only when the
 * video finishes. The callbacks for closing, failing to load and failing to show are empty, so in
 * those cases playback does not start from here.
 */
package app.details;

import com.alsavex.alaelnet.data.local.entity.History;
import com.alsavex.alaelnet.data.local.entity.Media;
import com.alsavex.alaelnet.ui.animes.AnimeDetailsActivity;
import com.appodeal.ads.RewardedVideoCallbacks;

public final class RewardedVideoFinishedListener implements RewardedVideoCallbacks {
    public final AnimeDetailsActivity activity;
    public final History history;
    public final Media media;

    public RewardedVideoFinishedListener(AnimeDetailsActivity activity, History history, Media media) {
        this.activity = activity;
        this.history = history;
        this.media = media;
    }

    @Override
    public final void onRewardedVideoLoaded(boolean b) {

    }

    @Override
    public final void onRewardedVideoFailedToLoad() {

    }

    @Override
    public final void onRewardedVideoShowFailed() {

    }

    @Override
    public final void onRewardedVideoShown() {

    }

    @Override
    public final void onRewardedVideoFinished(double v1, String s) {
        // The reward amount and name passed in are not read; any finish starts playback.
        activity.playFromHistory(history, media);
    }

    @Override
    public final void onRewardedVideoClosed(boolean b) {

    }

    @Override
    public final void onRewardedVideoExpired() {

    }

    @Override
    public final void onRewardedVideoClicked() {

    }
}
