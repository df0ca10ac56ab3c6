/*
 * Listens to a rewarded ad shown before an episode and adds that episode, at its stored position,
 * to watch history when the ad is dismissed. Dismissal is the only event acted on, so history
 * updates whether or not the completion callback with its reward fired. Load and show failures do
 * nothing, so in those cases the episode is not added.
 */
package app.ads;

import androidx.annotation.NonNull;

import com.alsavex.alaelnet.data.model.episode.LatestEpisodes;
import com.wortise.ads.AdError;
import com.wortise.ads.rewarded.RewardedAd;
import com.wortise.ads.rewarded.models.Reward;

public final class RewardedAdDismissListener implements RewardedAd.Listener {


    public final EpisodesAdapter.EpisodeViewHolder owner;
    public final LatestEpisodes episode;
    public final int position;
    public RewardedAdDismissListener(EpisodesAdapter.EpisodeViewHolder episodeViewHolder, LatestEpisodes episode, int i) {
        this.owner = episodeViewHolder;
        this.episode = episode;
        this.position = i;

    }

    @Override
    public void onRewardedClicked(@NonNull RewardedAd wortiseRewardedAd) {
    }

    @Override
    public void onRewardedCompleted(@NonNull RewardedAd wortiseRewardedAd, @NonNull Reward reward) {
    }

    @Override
    public void onRewardedDismissed(@NonNull RewardedAd wortiseRewardedAd) {
        // Runs on every dismissal, including after the ad is closed early, because neither
        // completion nor the reward is checked first.
        this.owner.addToWatchHistory(this.episode, this.position);
    }

    @Override
    public void onRewardedFailedToLoad(@NonNull RewardedAd wortiseRewardedAd, @NonNull AdError wortiseError) {
    }

    @Override
    public void onRewardedFailedToShow(@NonNull RewardedAd wortiseRewardedAd, @NonNull AdError wortiseError) {
    }

    @Override
    public void onRewardedImpression(@NonNull RewardedAd wortiseRewardedAd) {
    }

    @Override
    public void onRewardedLoaded(@NonNull RewardedAd wortiseRewardedAd) {
    }

    @Override
    public void onRewardedShown(@NonNull RewardedAd wortiseRewardedAd) {
    }
}
