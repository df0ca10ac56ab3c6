/*
 * Listens to an AppLovin MAX rewarded ad shown for a featured row. Only the video-completed
 * callback acts: it plays the row's media through owner.playMedia, and every other callback is
 * empty.
 */
package app.ads;

import androidx.annotation.NonNull;

import com.alsavex.alaelnet.data.local.entity.Media;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

/** AppLovin rewarded listener of a featured row: a completed video plays the media. */
public final class FeaturedMaxRewardListener implements MaxRewardedAdListener {
    public final FeaturedAdapter.ViewHolder owner;
    public final Media media;
    public FeaturedMaxRewardListener(FeaturedAdapter.ViewHolder owner, Media media) {
        this.owner = owner;
        this.media = media;
    }
    @Override public void onAdDisplayFailed(MaxAd ad, MaxError error) {}
    @Override public void onAdDisplayed(MaxAd ad) {}
    @Override public void onAdHidden(MaxAd ad) {}
    @Override public void onAdClicked(MaxAd ad) {}
    @Override public void onAdLoadFailed(String s, MaxError error) {}
    @Override public void onAdLoaded(MaxAd ad) {}
    /**
     * onUserRewarded is empty, so playback depends only on the completion callback; without it the
     * media does not play.
     */
    @Override public void onUserRewarded(@NonNull MaxAd ad, @NonNull MaxReward reward) {}
    @Override public void onRewardedVideoStarted(MaxAd ad) {}
    /**
     * A load or display failure starts no playback and shows the user nothing.
     */
    @Override public void onRewardedVideoCompleted(MaxAd ad) {
        owner.playMedia(media);
    }
}
