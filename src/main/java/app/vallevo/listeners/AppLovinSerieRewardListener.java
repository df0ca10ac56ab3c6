/*
 * Passes an AppLovin MAX rewarded ad's completion back to ValleVoActivity. It holds the activity,
 * history entry and media given when the ad was set up. When the rewarded video completes, it asks
 * the activity to load that series history. All other ad events are ignored, so a failed load or
 * display never starts loading.
 */
package app.vallevo.listeners;

import com.alsavex.alaelnet.data.local.entity.History;
import com.alsavex.alaelnet.data.local.entity.Media;
import com.alsavex.alaelnet.ui.vallevo.ValleVoActivity;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;

public final class AppLovinSerieRewardListener implements MaxRewardedAdListener {

    /**
     * History and media go unchanged to loadSerieHistory. They are fixed at construction, so each
     * item needs its own listener.
     */
    public final History history;
    public final Media media;
    public final ValleVoActivity activity;

    public AppLovinSerieRewardListener(ValleVoActivity activity, History history, Media media) {
        this.activity = activity;
        this.history = history;
        this.media = media;
    }

    @Override
    public final void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
    }

    @Override
    public final void onAdDisplayed(MaxAd maxAd) {
    }

    @Override
    public final void onAdHidden(MaxAd maxAd) {
    }

    @Override
    public final void onAdLoadFailed(String str, MaxError maxError) {
    }

    @Override
    public final void onAdLoaded(MaxAd maxAd) {
    }

    @Override
    public final void onAdClicked(MaxAd maxAd) {
    }

    @Override
    public final void onUserRewarded(MaxAd maxAd, MaxReward maxReward) {
    }

    @Override
    public final void onRewardedVideoStarted(MaxAd maxAd) {
    }

    /**
     * Loading is tied to video completion; onUserRewarded is left empty and plays no part.
     */
    @Override
    public final void onRewardedVideoCompleted(MaxAd maxAd) {
        int i = ValleVoActivity.DEFAULT_VALUE;
        ValleVoActivity activity = this.activity;
        activity.loadSerieHistory(this.history, this.media);
        MaxRewardedAd rewardedAd = activity.appLovinRewardedAd;
    }
}
