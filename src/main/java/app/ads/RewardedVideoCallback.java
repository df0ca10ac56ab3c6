/*
 * Plays an episode once a rewarded video finishes. Content type "serie" goes to the holder's
 * series player with the stored position; any other type goes to the movie player. Every other
 * callback is empty, so a video that fails, is closed or expires starts nothing.
 */
package app.ads;

import com.alsavex.alaelnet.data.model.episode.LatestEpisodes;
import com.appodeal.ads.RewardedVideoCallbacks;

public final class RewardedVideoCallback implements RewardedVideoCallbacks {
    public final LatestEpisodesAdapter.LatestEpisodesHolder owner;
    /**
     * Compared with "serie" in onRewardedVideoFinished; a null type throws NullPointerException
     * there.
     */
    public final String type;
    public final LatestEpisodes episode;
    public final int position;
    public RewardedVideoCallback(LatestEpisodesAdapter.LatestEpisodesHolder latestEpisodesHolder, String str, LatestEpisodes latestEpisodes, int i) {
        this.owner = latestEpisodesHolder;
        this.type = str;
        this.episode = latestEpisodes;
        this.position = i;
    }

    @Override
    public final void onRewardedVideoFinished(double d, String str) {
        if (this.type.equals("serie")) {
            this.owner.playSeriesEpisode(this.episode, this.position);
        } else {
            this.owner.playMovieEpisode(this.episode);
        }
    }

    @Override
    public final void onRewardedVideoLoaded(boolean z) {
    }

    @Override
    public final void onRewardedVideoClosed(boolean z) {
    }

    @Override
    public final void onRewardedVideoFailedToLoad() {
    }

    @Override
    public final void onRewardedVideoShown() {
    }

    @Override
    public final void onRewardedVideoShowFailed() {
    }

    @Override
    public final void onRewardedVideoExpired() {
    }

    @Override
    public final void onRewardedVideoClicked() {
    }
}
