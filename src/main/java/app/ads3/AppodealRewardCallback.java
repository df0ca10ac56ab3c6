/*
 * An Appodeal rewarded-video listener that grants the reward for its History item through the
 * owning AdSession once a video finishes. Every other callback, including load failures, expiry
 * and close, does nothing, so those paths grant no reward.
 */
package app.ads3;

import app.ads3.AdManager.AdSession;

import com.alsavex.alaelnet.data.local.entity.History;
import com.appodeal.ads.RewardedVideoCallbacks;

public final class AppodealRewardCallback
        implements RewardedVideoCallbacks {

    public final AdSession owner;
    public final History history;

    public AppodealRewardCallback(
            AdSession owner,
            History history
    ) {
        this.owner = owner;
        this.history = history;
    }

    @Override
    public final void onRewardedVideoFinished(
            double amount,
            String name
    ) {
        // The reported amount and reward name are not read; the grant depends only on the stored
        // history.
        owner.grantReward(history);
    }

    @Override public final void onRewardedVideoLoaded(boolean precache) {}
    @Override public final void onRewardedVideoFailedToLoad() {}
    @Override public final void onRewardedVideoShown() {}
    @Override public final void onRewardedVideoShowFailed() {}
    @Override public final void onRewardedVideoClicked() {}
    @Override public final void onRewardedVideoExpired() {}
    @Override public final void onRewardedVideoClosed(boolean finished) {}
}
