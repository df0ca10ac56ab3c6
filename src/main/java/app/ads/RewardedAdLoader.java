/*
 * Stores the outcome of an AdMob rewarded-ad load in the host's shared admobAd field: the loaded
 * ad on success, null on failure.
 */
package app.ads;
import app.ads.LatestEpisodesAdapter.LatestEpisodesHolder;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public final class RewardedAdLoader extends RewardedAdLoadCallback {
    public final LatestEpisodesHolder owner;
    public RewardedAdLoader(LatestEpisodesHolder owner) {
        this.owner = owner;
    }
    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        owner.host.admobAd = null;
    }
    @Override
    public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
        // FullScreenDismissCallback sets this field back to null once the ad is dismissed or fails
        // to show.
        owner.host.admobAd = rewardedAd;
    }
}
