/*
 * Shows a Unity rewarded ad as soon as a placement finishes loading, then plays the episode it
 * holds. On load it shows the reward placement id from settings rather than the placementId it was
 * given. When the show completes, it calls playEpisode with the stored episode. Show failures and
 * load failures have empty handlers, so the episode does not play in those cases.
 */
package com.alsavex.alaelnet.ui.vallevo;

import com.alsavex.alaelnet.data.model.episode.LatestEpisodes;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

@SuppressWarnings({"WeakerAccess", "InnerClassMayBeStatic"})
public final class UnityAdLoadListener implements IUnityAdsLoadListener {

    public final EpisodeDetailsActivity activity;
    public final LatestEpisodes episode;

    public UnityAdLoadListener(EpisodeDetailsActivity activity, LatestEpisodes episode) {

        this.activity = activity;
        this.episode = episode;
    }

    @Override
    public void onUnityAdsAdLoaded(String placementId) {

        UnityAds.show(activity, activity.settings.getSettings().getUnityRewardPlacementId(), new IUnityAdsShowListener() {
            @Override
            public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {

            }

            @Override
            public void onUnityAdsShowStart(String placementId) {

            }

            @Override
            public void onUnityAdsShowClick(String placementId) {

            }

            @Override
            public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
                // Runs for every completion state, so the episode plays whether the ad was skipped
                // or watched to the end.
                activity.playEpisode(episode);
            }
        });

    }

    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {

    }
}
