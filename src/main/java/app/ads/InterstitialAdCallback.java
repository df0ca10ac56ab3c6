/*
 * Full-screen ad callback for a featured item's view holder that clears the adapter's stored
 * rewardedAd once the ad is dismissed or fails to show, so the spent ad object is not shown again.
 */
package app.ads;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class InterstitialAdCallback extends FullScreenContentCallback {
    public final FeaturedAdapter.ViewHolder holder;

    public InterstitialAdCallback(FeaturedAdapter.ViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        FeaturedAdapter.ViewHolder holder = this.holder;
        holder.adapter.rewardedAd = null;
        // Only dismissal requests a new rewarded ad; a show failure leaves rewardedAd null without
        // reloading.
        holder.loadRewardedAd();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        this.holder.adapter.rewardedAd = null;
    }

    @Override
    public final void onAdShowedFullScreenContent() {
    }
}
