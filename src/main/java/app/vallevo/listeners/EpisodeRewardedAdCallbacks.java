/*
 * Keeps the episode screen's rewarded ad slot current. After the user dismisses the ad, it clears
 * the used ad and asks the activity to load a new one. When the ad fails to show, it clears the
 * slot without reloading.
 */
package app.vallevo.listeners;

import com.alsavex.alaelnet.ui.vallevo.EpisodeDetailsActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class EpisodeRewardedAdCallbacks extends FullScreenContentCallback {
    public final EpisodeDetailsActivity activity;

    public EpisodeRewardedAdCallbacks(EpisodeDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // The slot is cleared first; a fresh ad can then only arrive through loadRewardedAd.
        this.activity.rewardedAd = null;
        this.activity.loadRewardedAd();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        this.activity.rewardedAd = null;
    }

    @Override
    public void onAdShowedFullScreenContent() {
    }
}
