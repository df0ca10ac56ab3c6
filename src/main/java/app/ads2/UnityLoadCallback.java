/*
 * Unity Ads load listener for an InterstitialPlaybackScreen. Once a placement has loaded, it shows
 * the screen's configured Unity placement over the screen's activity. When showing completes, it
 * resumes the stored media through InterstitialPlaybackScreen.continuePlayback. Load failure and
 * the other show events do nothing.
 */
package app.ads2;

import com.alsavex.alaelnet.data.local.entity.Media;
import com.alsavex.alaelnet.ui.player.activities.EasyPlexMainPlayer;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public final class UnityLoadCallback implements IUnityAdsLoadListener {

    public final InterstitialPlaybackScreen host;
    public final Media media;

    public UnityLoadCallback(InterstitialPlaybackScreen host, Media media) {
        this.host= host;
        this.media= media;
    }

    @Override
    public void onUnityAdsAdLoaded(String placementId) {
        InterstitialPlaybackScreen h= host;
        // The placement shown is read again from settings rather than taken from the loaded
        // placementId argument, and the activity must be an EasyPlexMainPlayer.
        UnityAds.show((EasyPlexMainPlayer)h.activity, h.settingsProvider.getSettings().getUnityPlacementId(), new IUnityAdsShowListener() {
            @Override
            public void onUnityAdsShowStart(String pid) {}

            @Override
            public void onUnityAdsShowClick(String pid) {}

            @Override
            public void onUnityAdsShowFailure(String pid, UnityAds.UnityAdsShowError err, String msg) {}

            @Override
            public void onUnityAdsShowComplete(String pid, UnityAds.UnityAdsShowCompletionState state) {
                UnityLoadCallback outer= UnityLoadCallback.this;
                InterstitialPlaybackScreen hh= outer.host;
                Media mm= outer.media;
                InterstitialPlaybackScreen.continuePlayback(hh, mm);
            }
        });
    }

    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError err, String msg) {}
}
