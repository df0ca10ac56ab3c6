/*
 * A Unity Ads load listener. As soon as an ad loads, it shows the configured placement on the
 * manager's context, which must be a BaseActivity. When the show completes, it grants the reward
 * for its History item through the owning AdSession. Load failures and show start, click and
 * failure events do nothing, so no reward is granted on those paths.
 */
package app.ads3;

import app.ads3.AdManager.AdSession;

import com.alsavex.alaelnet.data.local.entity.History;
import com.alsavex.alaelnet.ui.base.BaseActivity;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public final class UnityRewardLoadListener
        implements IUnityAdsLoadListener {

    public final AdSession owner;
    public final History history;

    public UnityRewardLoadListener(
            AdSession owner,
            History history
    ) {
        this.owner = owner;
        this.history = history;
    }

    @Override
    public final void onUnityAdsAdLoaded(String placementId) {
        AdManager manager = owner.manager;
        // The cast throws ClassCastException unless the manager's context is a BaseActivity.
        BaseActivity activity =
                (BaseActivity) manager.context;

        // The placement shown comes from config, not from the placementId that just finished
        // loading.
        UnityAds.show(
                activity,
                manager.configProvider.getConfig()
                        .getUnityPlacementId(),
                new IUnityAdsShowListener() {

                    @Override
                    public final void onUnityAdsShowComplete(
                            String placementId,
                            UnityAds.UnityAdsShowCompletionState state
                    ) {
                        AdSession session = owner;
                        int rewardCode =
                                AdSession.rewardCode;
                        // The qualified this reaches the outer listener's history from inside the
                        // anonymous show listener.
                        History history =
                                UnityRewardLoadListener.this.history;
                        session.grantReward(history);
                    }

                    @Override public final void onUnityAdsShowStart(String placementId) {}
                    @Override public final void onUnityAdsShowClick(String placementId) {}
                    @Override public final void onUnityAdsShowFailure(
                            String placementId,
                            UnityAds.UnityAdsShowError error,
                            String message
                    ) {}
                }
        );
    }

    @Override
    public final void onUnityAdsFailedToLoad(
            String placementId,
            UnityAds.UnityAdsLoadError error,
            String message
    ) {}
}
