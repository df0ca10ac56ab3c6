/*
 * Shows a Unity interstitial as soon as its load finishes, then passes the held media to the main
 * playback callback when the show completes. The load-failure callback and the show start, click
 * and failure callbacks are empty, so handleAdCompleted is reached only through a completed show.
 */
package app.ads2;

import com.alsavex.alaelnet.data.local.entity.Media;
import com.alsavex.alaelnet.ui.player.activities.EasyPlexMainPlayer;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public final class UnityShowLoadListener implements IUnityAdsLoadListener {

    public final Media media;
    public final MainPlaybackScreen.MainPlaybackCallback adCallbackOwner;

    public UnityShowLoadListener(MainPlaybackScreen.MainPlaybackCallback mainPlaybackCallback, Media media) {
        this.adCallbackOwner = mainPlaybackCallback;
        this.media = media;
    }

    @Override
    public final void onUnityAdsAdLoaded(String str) {
        MainPlaybackScreen.MainPlaybackCallback mainPlaybackCallback = this.adCallbackOwner;
        MainPlaybackScreen mainPlaybackScreen = mainPlaybackCallback.mainPlaybackScreen;
        // The placement ID is read again from the ad settings at show time instead of reusing the
        // loaded id str. The activity is cast to the player activity.
        UnityAds.show((EasyPlexMainPlayer)mainPlaybackScreen.activity, mainPlaybackScreen.adConfigProvider.getAdSettings().getUnityPlacementId(), new IUnityAdsShowListener() {
            @Override
            public final void onUnityAdsShowStart(String str) {}

            @Override
            public final void onUnityAdsShowClick(String str) {}

            @Override
            public final void onUnityAdsShowFailure(String str, UnityAds.UnityAdsShowError unityAdsShowError, String str2) {}

            // Runs for any completion state, so a skipped show also reaches handleAdCompleted.
            @Override
            public final void onUnityAdsShowComplete(String str, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
                MainPlaybackScreen.MainPlaybackCallback.handleAdCompleted(adCallbackOwner, media);
            }
        });
    }

    @Override
    public final void onUnityAdsFailedToLoad(String str, UnityAds.UnityAdsLoadError unityAdsLoadError, String str2) {}
}
