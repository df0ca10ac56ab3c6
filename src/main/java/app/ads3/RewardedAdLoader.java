/*
 * A rewarded-ad load callback that writes each outcome into the manager's rewardedAd field: the
 * loaded ad on success and null on failure. The field therefore holds the most recent result of
 * this load.
 */
package app.ads3;

import app.ads3.AdManager.AdSession;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public final class RewardedAdLoader
        extends RewardedAdLoadCallback {

    public final AdSession owner;

    public RewardedAdLoader(AdSession owner) {
        this.owner = owner;
    }

    @Override
    public final void onAdLoaded(@NonNull RewardedAd rewardedAd) {
        AdManager manager = owner.manager;
        manager.getClass();
        // This replaces any ad already held in the field.
        manager.rewardedAd = rewardedAd;
    }

    @Override
    public final void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        AdManager manager = owner.manager;
        manager.rewardedAd = null;
        manager.getClass();
    }
}
