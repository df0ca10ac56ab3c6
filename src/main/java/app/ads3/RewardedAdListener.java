/*
 * Hands control back to the ad session when a Wortise rewarded ad is dismissed, passing the
 * history entry held since construction. onRewardedDismissed is the only callback with a body.
 * Completion, load and show failures do nothing here, so handleRewardDismissed runs on dismissal
 * whether or not onRewardedCompleted was called.
 */
package app.ads3;

import androidx.annotation.NonNull;

import com.alsavex.alaelnet.data.local.entity.History;
import com.wortise.ads.AdError;
import com.wortise.ads.rewarded.RewardedAd;
import com.wortise.ads.rewarded.models.Reward;

public final class RewardedAdListener implements RewardedAd.Listener {

    public final History history;
    public final AdManager.AdSession holder;

    public RewardedAdListener(AdManager.AdSession adSession, History history) {
        this.holder = adSession;
        this.history = history;
    }

    @Override
    public final void onRewardedLoaded(@NonNull RewardedAd rewardedAd) {}

    @Override
    public final void onRewardedShown(@NonNull RewardedAd rewardedAd) {}

    @Override
    public final void onRewardedCompleted(@NonNull RewardedAd rewardedAd, @NonNull Reward reward) {}

    /**
     * Runs on every dismissal, with no check that a reward was granted.
     */
    @Override
    public final void onRewardedDismissed(@NonNull RewardedAd rewardedAd) {
        AdManager.AdSession adSession = this.holder;
        adSession.handleRewardDismissed(this.history);
        RewardedAd currentAd = adSession.adManager.wortiseAd;
    }

    @Override
    public final void onRewardedClicked(@NonNull RewardedAd rewardedAd) {}
    @Override
    public final void onRewardedImpression(@NonNull RewardedAd rewardedAd) {}
    @Override
    public final void onRewardedFailedToLoad(@NonNull RewardedAd rewardedAd, @NonNull AdError adError) {}
    @Override
    public final void onRewardedFailedToShow(@NonNull RewardedAd rewardedAd, @NonNull AdError adError) {}
}
