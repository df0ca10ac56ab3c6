/*
 * Receives the reward from an AdMob rewarded ad and then continues to the episode the user picked.
 * The stored flag chooses the path: true plays the episode at the stored position through the
 * server listener, and false opens it through StreamManager.openEpisode.
 */
package app.details;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import app.episode.EpisodeDetail;

public final class RewardEarnedListener implements OnUserEarnedRewardListener {

    public final int position;

    public final boolean reward;

    public final StreamManager.ServerListener owner;

    public final EpisodeDetail stream;
    public RewardEarnedListener(StreamManager.ServerListener owner, boolean reward, EpisodeDetail stream, int position) {
        this.owner = owner;
        this.reward = reward;
        this.stream = stream;
        this.position = position;
    }

    @Override
    public void onUserEarnedReward(@androidx.annotation.NonNull RewardItem rewardItem) {
        StreamManager.ServerListener listener = this.owner;
        boolean reward = this.reward;
        EpisodeDetail episode = this.stream;
        // RewardItem's amount and type are not read; earning any reward triggers the continuation.
        if (reward) {
            listener.playEpisode(episode, this.position);
        }else {
            StreamManager.openEpisode(listener.streamManager, episode);
        }
    }
}
