/*
 * Reacts to the end of a full-screen rewarded ad shown for an episode row by clearing the
 * adapter's shared googleRewardedAd field, which RewardedAdLoader2 fills when an ad loads.
 */
package app.ads;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class FullScreenAdCallback extends FullScreenContentCallback {
    public final EpisodesAdapter.EpisodeViewHolder owner;

    public FullScreenAdCallback(EpisodesAdapter.EpisodeViewHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Cleared before the reload starts, so the ad that was just shown is not left in the
        // field.
        owner.adapter.googleRewardedAd = null;
        owner.loadRewardedAd();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        // A failed show clears the ad but, unlike dismissal, starts no new load.
        owner.adapter.googleRewardedAd = null;
    }

    @Override
    public void onAdShowedFullScreenContent() {
    }
}
