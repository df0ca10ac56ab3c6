/*
 * Unity Ads load listener for the episode list. Once an interstitial loads, it shows the ad with
 * the placement id from the adapter's settings. A show listener then plays the stored episode
 * through the view holder when the ad completes. Load and show failures do nothing.
 */
package app.ads2;

import android.content.Context;

import app.episode.EpisodeDetail;

import com.alsavex.alaelnet.ui.player.activities.EasyPlexMainPlayer;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public final class UnityAdLoadListener implements IUnityAdsLoadListener {
    public final EpisodeAdapter.EpisodeViewHolder loadCallback;
    public final EpisodeDetail source;
    public final int index;
    public final Context context;

    public UnityAdLoadListener(int index1, Context context1, EpisodeDetail source1,
                        EpisodeAdapter.EpisodeViewHolder loadCallback) {
        this.loadCallback = loadCallback;
        this.context = context1;
        this.source = source1;
        this.index = index1;
    }

    @Override
    public void onUnityAdsAdLoaded(String placementId) {
        // A new listener is created for each load and captures this object's source, index and
        // context.
        IUnityAdsShowListener showListener = new IUnityAdsShowListener() {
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
            public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
                // The completion state is not inspected, so a skipped ad also starts playback.
                loadCallback.playEpisode(source, index, context);
            }
        };

        // Shows the placement id from settings, not the placementId argument. The context must be
        // an EasyPlexMainPlayer activity.
        UnityAds.show((EasyPlexMainPlayer) context, loadCallback.adapter.settingsProvider.getSettings().getUnityInterstitialPlacementId(), showListener);

    }

    @Override
    public void onUnityAdsFailedToLoad(String unityAdsError, UnityAds.UnityAdsLoadError unityAdsLoadError, String s1) {

    }
}
