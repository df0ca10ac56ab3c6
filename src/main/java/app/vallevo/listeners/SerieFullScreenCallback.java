/*
 * Keeps the series screen's rewarded ad slot current. After the ad is dismissed, it clears the
 * field and asks the activity to load another; when showing fails, it only clears the field.
 * SerieRewardedAdLoader fills the same rewardedAd field.
 */
package app.vallevo.listeners;

import com.alsavex.alaelnet.ui.vallevo.ValleVoActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class SerieFullScreenCallback extends FullScreenContentCallback {
        public final ValleVoActivity activity;

        public SerieFullScreenCallback(ValleVoActivity activity) {
            this.activity = activity;
        }

        @Override // com.google.android.gms.ads.FullScreenContentCallback
        public void onAdDismissedFullScreenContent() {
            this.activity.rewardedAd = null;
            this.activity.loadRewardedAd();
        }

        @Override // com.google.android.gms.ads.FullScreenContentCallback
        public void onAdFailedToShowFullScreenContent(AdError adError) {
            super.onAdFailedToShowFullScreenContent(adError);
            // There is no reload on a failed show, so the slot stays empty until loadRewardedAd is
            // called elsewhere.
            this.activity.rewardedAd = null;
        }

        @Override // com.google.android.gms.ads.FullScreenContentCallback
        public void onAdShowedFullScreenContent() {
        }
}
