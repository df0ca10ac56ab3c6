/*
 * Wortise rewarded-ad listener that resumes playback when the ad is dismissed: adType "serie"
 * calls playSerie with the episode and position, and any other type calls playEpisode. Every other
 * callback is empty, so a failure to load or show never starts playback through this listener.
 */
package app.ads;

import androidx.annotation.NonNull;

import com.alsavex.alaelnet.data.model.episode.LatestEpisodes;
import com.wortise.ads.AdError;
import com.wortise.ads.rewarded.RewardedAd;
import com.wortise.ads.rewarded.models.Reward;

public final class RewardedAdDismissListener2 implements RewardedAd.Listener {

    public final LatestEpisodesAdapter.LatestEpisodesHolder host;

    /**
     * Compared case-sensitively with "serie"; a null value would throw in onRewardedDismissed.
     */
    public final String adType;

    public final LatestEpisodes episode;

    /**
     * Used only on the "serie" path.
     */
    public final int position;

    public RewardedAdDismissListener2(LatestEpisodesAdapter.LatestEpisodesHolder viewHolder, String adType, LatestEpisodes episode, int position) {
        this.host = viewHolder;
        this.adType = adType;
        this.episode = episode;
        this.position = position;
    }

    @Override
    public final void onRewardedClicked(@NonNull RewardedAd rewardedAd2) {}

    @Override
    public final void onRewardedLoaded(@NonNull RewardedAd rewardedAd2) {}

    @Override
    public final void onRewardedFailedToLoad(@NonNull RewardedAd rewardedAd2, @NonNull AdError adError2) {}

    @Override
    public final void onRewardedFailedToShow(@NonNull RewardedAd rewardedAd2, @NonNull AdError adError2) {}

    /**
     * Playback follows dismissal even when onRewardedCompleted never fired, since that callback
     * does nothing.
     */
    @Override
    public final void onRewardedDismissed(@NonNull RewardedAd rewardedAd2) {
        RewardedAd mayShowInterstitial = host.outer.wortiseRewardedAd;
        if (adType.equals("serie")) {
            host.playSerie(episode, position);
        } else {
            host.playEpisode(episode);
        }
    }

    @Override
    public final void onRewardedImpression(@NonNull RewardedAd rewardedAd2) {}

    @Override
    public final void onRewardedShown(@NonNull RewardedAd rewardedAd2) {}

    @Override
    public final void onRewardedCompleted(@NonNull RewardedAd rewardedAd2, @NonNull Reward reward2) {}
}
