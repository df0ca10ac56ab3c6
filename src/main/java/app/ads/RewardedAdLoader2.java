/*
 * Load callback for a rewarded ad that keeps the adapter's googleRewardedAd field in step with the
 * last load: the loaded ad on success, null on failure.
 */
package app.ads;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public final class RewardedAdLoader2 extends RewardedAdLoadCallback {
    public final EpisodesAdapter.EpisodeViewHolder owner;

    public RewardedAdLoader2(EpisodesAdapter.EpisodeViewHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        // Nulling on failure keeps an older ad from staying in the field.
        owner.adapter.googleRewardedAd = null;
    }

    @Override
    public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
        owner.adapter.googleRewardedAd = rewardedAd;
    }
}
