/*
 * Shows a Unity rewarded ad as soon as one loads and starts the episode's playback when the show
 * completes. The show uses the reward placement ID from the host's settings rather than the
 * placementId passed to the load callback, and needs the host activity to be a BaseActivity. Load
 * failures, show failures, starts and clicks do nothing, so playback begins only through
 * completion.
 */
package app.ads;
import app.ads.LatestEpisodesAdapter.LatestEpisodesHolder;

import com.alsavex.alaelnet.data.model.episode.LatestEpisodes;
import com.alsavex.alaelnet.ui.base.BaseActivity;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public final class UnityAdsLoadListener implements IUnityAdsLoadListener {
    public final LatestEpisodesHolder owner;
    public final String adType;
    public final LatestEpisodes episode;
    public final int index;
    public UnityAdsLoadListener(LatestEpisodesHolder owner, String adType, LatestEpisodes episode, int index) {
        this.owner = owner;
        this.adType = adType;
        this.episode = episode;
        this.index = index;
    }

    @Override public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {}
    @Override public void onUnityAdsAdLoaded(String placementId) {
        UnityAds.show(((BaseActivity) owner.host.activity), owner.host.settingsHolder.getSettings().getUnityRewardPlacementId(), new IUnityAdsShowListener() {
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
                // The completion state is not checked, so any completion leads here; "serie" plays
                // the series episode at index, any other adType plays the movie episode, and a
                // null adType throws.
                if (adType.equals("serie")) {
                    int viewType = LatestEpisodesHolder.viewType;
                    owner.playSerie(episode, index);
                } else {
                    int viewType = LatestEpisodesHolder.viewType;
                    owner.playMovieEpisode(episode);
                }
            }
        });
    }
}
