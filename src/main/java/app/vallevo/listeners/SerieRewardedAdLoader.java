/*
 * Stores the result of a rewarded ad load in the series activity's rewardedAd field: the loaded ad
 * on success, null on failure. SerieFullScreenCallback clears the same field once an ad has been
 * used or fails to show.
 */
package app.vallevo.listeners;

import androidx.annotation.NonNull;

import com.alsavex.alaelnet.ui.vallevo.ValleVoActivity;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public final class SerieRewardedAdLoader extends RewardedAdLoadCallback {
        public final ValleVoActivity activity;

        public SerieRewardedAdLoader(ValleVoActivity activity) {
            this.activity = activity;
        }

        @Override // com.google.android.gms.ads.AdLoadCallback
        public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
            this.activity.rewardedAd = rewardedAd;
        }

        @Override // com.google.android.gms.ads.AdLoadCallback
        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
            // A failed load also drops any ad stored by an earlier successful load.
            this.activity.rewardedAd = null;
        }
}
