/*
 * Appodeal rewarded video callbacks that start the stored episode only when the video reports it
 * finished. Every other event is a no-op, including a failed load, a failed show or the video
 * being closed. Playback from here therefore depends on the video being watched to the end.
 */
package app.vallevo.listeners;

import com.alsavex.alaelnet.data.model.episode.LatestEpisodes;
import com.alsavex.alaelnet.ui.vallevo.EpisodeDetailsActivity;
import com.appodeal.ads.RewardedVideoCallbacks;

public final class EpisodeRewardCallbacks implements RewardedVideoCallbacks {
    public final EpisodeDetailsActivity activity;
    public final LatestEpisodes episode;

    public EpisodeRewardCallbacks(EpisodeDetailsActivity activity, LatestEpisodes episode) {
        this.activity = activity;
        this.episode = episode;
    }

    @Override
    public void onRewardedVideoShowFailed() {

    }

    @Override
    public void onRewardedVideoLoaded(boolean isPrecache) {

    }

    @Override
    public void onRewardedVideoExpired() {

    }

    @Override
    public void onRewardedVideoClosed(boolean finished) {

    }

    @Override
    public void onRewardedVideoFinished(double reward, String rewardName) {
        // reward and rewardName are ignored; reaching this callback is the only condition for
        // playback.
        this.activity.playEpisode(this.episode);
    }

    @Override
    public void onRewardedVideoFailedToLoad() {

    }

    @Override
    public void onRewardedVideoShown() {

    }

    @Override
    public void onRewardedVideoClicked() {

    }
}
