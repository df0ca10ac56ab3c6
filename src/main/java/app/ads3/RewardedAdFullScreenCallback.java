/*
 * A Google Mobile Ads full-screen callback for a rewarded ad. When the ad is dismissed, it clears
 * the manager's rewardedAd and starts loading a replacement with the configured rewarded ad unit
 * id, and the new RewardedAdLoader stores the result. When showing fails, it only clears the
 * reference and starts no reload.
 */
package app.ads3;

import app.ads3.AdManager.AdSession;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;

public final class RewardedAdFullScreenCallback
        extends FullScreenContentCallback {

    public final AdSession owner;

    public RewardedAdFullScreenCallback(AdSession owner) {
        this.owner = owner;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        AdSession session = owner;
        // The field is cleared before the new load begins, so it stays null until RewardedAdLoader
        // sets it on success.
        session.manager.rewardedAd = null;

        RewardedAdLoader callback =
                new RewardedAdLoader(session);

        RewardedAd.load(
                session.manager.context,
                session.manager.configProvider
                        .getConfig()
                        .getRewardedAdUnitId(),
                new AdRequest.Builder().build(),
                callback
        );
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(
            AdError adError
    ) {
        super.onAdFailedToShowFullScreenContent(adError);
        // No reload is started here, so rewardedAd remains null until some other code loads one.
        owner.manager.rewardedAd = null;
    }

    @Override
    public final void onAdShowedFullScreenContent() {}
}
