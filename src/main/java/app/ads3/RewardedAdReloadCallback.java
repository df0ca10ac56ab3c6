/*
 * A rewarded-ad load callback that stores a successfully loaded ad in the manager's rewardedAd
 * field and sets the field to null when loading fails. Its behaviour matches RewardedAdLoader.
 */
package app.ads3;

import app.ads3.AdManager.AdSession;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public final class RewardedAdReloadCallback
        extends RewardedAdLoadCallback {

    public final AdSession owner;

    public RewardedAdReloadCallback(AdSession owner) {
        this.owner = owner;
    }

    @Override
    public final void onAdLoaded(@NonNull RewardedAd rewardedAd) {
        AdManager manager = owner.manager;
        manager.getClass();
        manager.rewardedAd = rewardedAd;
    }

    @Override
    public final void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        AdManager manager = owner.manager;
        // A failed load leaves no ad, so callers that read the field see null.
        manager.rewardedAd = null;
        manager.getClass();
    }
}
