/*
 * Records an episode in watch history once the user earns the reward from a rewarded ad, using the
 * episode and list position captured when the listener was built.
 */
package app.ads;

import androidx.annotation.NonNull;

import com.alsavex.alaelnet.data.model.episode.LatestEpisodes;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

public final class RewardedEpisodeListener2 implements OnUserEarnedRewardListener {
    public final EpisodesAdapter.EpisodeViewHolder owner;
    public final LatestEpisodes episode;
    public final int position;

    public RewardedEpisodeListener2(EpisodesAdapter.EpisodeViewHolder owner, LatestEpisodes episode, int position) {
        this.owner = owner;
        this.episode = episode;
        this.position = position;
    }

    @Override
    public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
        // The RewardItem's type and amount are ignored; any earned reward leads to the same call.
        owner.addToWatchHistory(this.episode,this.position);
    }
}
