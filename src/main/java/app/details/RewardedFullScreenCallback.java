/*
 * Handles the end of an AdMob rewarded ad shown from the activity. Each time the ad is dismissed,
 * it is dropped and a new one is requested with the rewarded unit id from settings, so the next
 * show can have an ad ready; a failed show only drops it and loads nothing.
 */
package app.details;

import androidx.annotation.NonNull;

import com.alsavex.alaelnet.ui.animes.AnimeDetailsActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;

/**
 * Admob
 **/
public final class RewardedFullScreenCallback extends FullScreenContentCallback {
    public final AnimeDetailsActivity activity;

    // Constructor
    public RewardedFullScreenCallback(AnimeDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        activity.rewardedAd = null;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // It is cleared before the new load, so the activity cannot show the used ad while the
        // next one loads.
        activity.rewardedAd = null;
        AdRequest adRequest = new AdRequest.Builder().build();
        RewardedAd.load(activity, activity.settingsManager.getSettings().getAdUnitIdRewarded(), adRequest, new RewardedAdLoader(activity));
    }

    @Override
    public final void onAdShowedFullScreenContent() {
    }
}
