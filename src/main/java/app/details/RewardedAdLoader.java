/*
 * Keeps the activity's rewardedAd field in step with the last AdMob rewarded load: the loaded ad
 * on success and null on failure, so a null field means no ad is ready to show.
 */
package app.details;

import androidx.annotation.NonNull;

import com.alsavex.alaelnet.ui.animes.AnimeDetailsActivity;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

/**
 * Admob
 **/
public final class RewardedAdLoader extends RewardedAdLoadCallback {
    public final AnimeDetailsActivity activity;

    // Constructor
    public RewardedAdLoader(AnimeDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        activity.rewardedAd = null;
    }

    @Override
    public final void onAdLoaded(@NonNull RewardedAd o) {
        activity.rewardedAd = (RewardedAd) o;
    }
}
