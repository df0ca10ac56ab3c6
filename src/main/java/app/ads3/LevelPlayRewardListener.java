/*
 * An ironSource LevelPlay rewarded-video listener. When a reward is earned, it grants the reward
 * for the stored History item through the owning AdSession and then asks the SDK to load the next
 * rewarded video. Availability changes, show failures, clicks, opens and closes are all ignored.
 */
package app.ads3;

import app.ads3.AdManager.AdSession;

import com.alsavex.alaelnet.data.local.entity.History;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;

public final class LevelPlayRewardListener
        implements LevelPlayRewardedVideoListener {

    public final AdSession owner;
    public final History history;

    public LevelPlayRewardListener(AdSession owner, History history) {
        this.owner = owner;
        this.history = history;
    }

    @Override
    public final void onAdRewarded(
            Placement placement,
            AdInfo info
    ) {
        // The grant runs before the reload request, and neither the placement nor the ad info is
        // read.
        owner.grantReward(history);
        // This requests a fresh rewarded video right away, so one can be ready for the next
        // request without waiting for another trigger.
        IronSource.loadRewardedVideo();
    }

    @Override public final void onAdAvailable(AdInfo adInfo) {}
    @Override public final void onAdUnavailable() {}
    @Override public final void onAdShowFailed(IronSourceError error, AdInfo adInfo) {}
    @Override public final void onAdClicked(Placement placement, AdInfo adInfo) {}
    @Override public final void onAdOpened(AdInfo adInfo) {}
    @Override public final void onAdClosed(AdInfo adInfo) {}
}
