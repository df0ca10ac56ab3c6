/*
 * Wortise rewarded-ad callbacks for one featured media. Only the dismiss callback acts, playing
 * the media through owner.playMedia.
 */
package app.ads;

import androidx.annotation.NonNull;

import com.alsavex.alaelnet.data.local.entity.Media;
import com.wortise.ads.AdError;
import com.wortise.ads.rewarded.RewardedAd;
import com.wortise.ads.rewarded.models.Reward;

/** Wortise rewarded listener of a featured row: once the ad is dismissed the media plays. */
public final class FeaturedWortiseRewardListener implements RewardedAd.Listener {
    public final FeaturedAdapter.ViewHolder owner;
    public final Media media;
    public FeaturedWortiseRewardListener(FeaturedAdapter.ViewHolder owner, Media media) {
        this.owner = owner;
        this.media = media;
    }
    @Override public void onRewardedLoaded(@NonNull RewardedAd rewardedAd) { }
    @Override public void onRewardedShown(@NonNull RewardedAd rewardedAd) { }
    /**
     * Failures to load or to show are ignored, which leaves the user with neither playback nor a
     * message.
     */
    @Override public void onRewardedFailedToShow(@NonNull RewardedAd rewardedAd, @NonNull AdError adError) { }
    @Override public void onRewardedFailedToLoad(@NonNull RewardedAd rewardedAd, @NonNull AdError adError) { }
    @Override public void onRewardedClicked(@NonNull RewardedAd rewardedAd) { }
    /**
     * Playback is tied to dismissal rather than onRewardedCompleted, so closing the ad plays the
     * media whether or not the reward callback came.
     */
    @Override public void onRewardedDismissed(@NonNull RewardedAd rewardedAd) {
        owner.playMedia(media);
    }
    @Override public void onRewardedCompleted(@NonNull RewardedAd rewardedAd, @NonNull Reward reward) { }
    @Override public void onRewardedImpression(@NonNull RewardedAd rewardedAd) { }
}
