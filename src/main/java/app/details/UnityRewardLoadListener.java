/*
 * Load listener that shows the rewarded placement as soon as it loads. It uses the stream
 * manager's context as the activity and the reward placement id from settings. A finished show
 * routes the captured episode to handleEpisode or to StreamManager.openEpisode.
 */
package app.details;

import app.episode.EpisodeDetail;

import com.alsavex.alaelnet.ui.animes.AnimeDetailsActivity;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public final class UnityRewardLoadListener implements IUnityAdsLoadListener {
    public final StreamManager.ErrorDialogHolder parent;
    public final boolean rewarded;
    public final EpisodeDetail media;
    public final int requestCode;

    public UnityRewardLoadListener(StreamManager.ErrorDialogHolder parent, boolean rewarded, EpisodeDetail media, int requestCode) {
        this.parent = parent;
        this.rewarded = rewarded;
        this.media = media;
        this.requestCode = requestCode;
    }

    @Override
    public final void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {

    }

    @Override
    public final void onUnityAdsAdLoaded(String s) {
        // The cast requires streamManager.context to be an AnimeDetailsActivity; any other context
        // type throws ClassCastException.
        UnityAds.show((AnimeDetailsActivity) this.parent.streamManager.context, parent.streamManager.settingsManager.getSettings().getUnityRewardPlacementId(), new IUnityAdsShowListener() {
            @Override
            public void onUnityAdsShowFailure(String s, UnityAds.UnityAdsShowError unityAdsShowError, String s1) {

            }

            @Override
            public void onUnityAdsShowStart(String s) {
            }

            @Override
            public void onUnityAdsShowClick(String s) {
            }

            @Override
            public void onUnityAdsShowComplete(String s, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
                if (rewarded) parent.handleEpisode(media, requestCode);
                else StreamManager.openEpisode(parent.streamManager, media);
            }
        });
    }

}
