/*
 * An AppLovin MAX rewarded-ad listener that grants the reward for its History item through the
 * owning AdSession when the rewarded video completes. Every other callback, including
 * onUserRewarded and the load and display failures, does nothing.
 */
package app.ads3;

import app.ads3.AdManager.AdSession;

import com.alsavex.alaelnet.data.local.entity.History;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;

public final class RewardAdWatchListener
        implements MaxRewardedAdListener {

    public final AdSession owner;
    public final History history;

    public RewardAdWatchListener(AdSession owner, History history) {
        this.owner = owner;
        this.history = history;
    }

    @Override
    public final void onRewardedVideoCompleted(MaxAd ad) {
        // The grant is tied to video completion rather than to onUserRewarded, so the MaxReward
        // passed there is never read.
        owner.grantReward(history);
        MaxRewardedAd rewardedAd =
                owner.manager.maxRewardedAd;
    }

    @Override public final void onAdLoaded(MaxAd ad) {}
    @Override public final void onAdLoadFailed(String adUnitId, MaxError error) {}
    @Override public final void onAdDisplayed(MaxAd ad) {}
    @Override public final void onAdDisplayFailed(MaxAd ad, MaxError error) {}
    @Override public final void onAdClicked(MaxAd ad) {}
    @Override public final void onAdHidden(MaxAd ad) {}
    @Override public final void onUserRewarded(MaxAd ad, MaxReward reward) {}
    @Override public final void onRewardedVideoStarted(MaxAd ad) {}
}
