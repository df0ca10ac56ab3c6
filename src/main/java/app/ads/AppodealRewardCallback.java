/*
 * Appodeal rewarded-video listener tied to one episode row, holding the EpisodeViewHolder, the
 * episode and the index given at construction. Only a finished rewarded video does anything;
 * loads, show failures, closes, expiry and clicks are all no-ops.
 */
package app.ads;

import app.ads.EpisodesAdapter.EpisodeViewHolder;
import com.alsavex.alaelnet.data.model.episode.LatestEpisodes;
import com.appodeal.ads.RewardedVideoCallbacks;

public final class AppodealRewardCallback implements RewardedVideoCallbacks {
    public final EpisodeViewHolder owner;
    public final LatestEpisodes episode;
    public final int index;
    public AppodealRewardCallback(EpisodeViewHolder owner, LatestEpisodes episode, int index) {
        this.owner = owner;
        this.episode = episode;
        this.index = index;
    }
    @Override
    public void onRewardedVideoLoaded(boolean isPrecache) {}
    @Override
    public void onRewardedVideoFailedToLoad() {}
    @Override
    public void onRewardedVideoShown() {}
    @Override
    public void onRewardedVideoShowFailed() {}
    @Override
    public void onRewardedVideoFinished(double amount, String name) {
        // Watch history is written only here, so a video that fails or is closed before finishing
        // records nothing.
        owner.addToWatchHistory(episode, index);
    }
    @Override
    public void onRewardedVideoClosed(boolean isFinished) {}
    @Override
    public void onRewardedVideoExpired() {}
    @Override
    public void onRewardedVideoClicked() {}
}
