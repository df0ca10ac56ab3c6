/*
 * Chains a Unity Ads load to its show. Once an ad has loaded, it is shown in the host activity for
 * the placement id from the ad settings, and completing the show calls
 * DefaultConfig.continuePlayback with the host and media. A failed load or a failed show has an
 * empty handler, so neither continues.
 */
package ads;

import com.alsavex.alaelnet.data.local.entity.Media;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import app.ads2.DefaultConfig;

/**
 * Unity Ads load listener of the player's media list: the loaded ad is shown and, once it
 * completes, the media's servers are offered.
 */
public final class UnityLoadCallback implements IUnityAdsLoadListener {
    public final DefaultConfig host;
    public final Media media;

    public UnityLoadCallback(DefaultConfig host, Media media) {
        this.host = host;
        this.media = media;
    }

    @Override
    public void onUnityAdsAdLoaded(String placementId) {
        // The placement shown is read again from the settings instead of being taken from the
        // loaded placementId argument.
        UnityAds.show(host.activity, host.adConfigProvider.getSettings().getUnityPlacementId(), new IUnityAdsShowListener() {
            @Override
            public void onUnityAdsShowStart(String pid) {}

            @Override
            public void onUnityAdsShowClick(String pid) {}

            @Override
            public void onUnityAdsShowFailure(String pid, UnityAds.UnityAdsShowError err, String msg) {}

            @Override
            public void onUnityAdsShowComplete(String pid, UnityAds.UnityAdsShowCompletionState state) {
                DefaultConfig.continuePlayback(host, media);
            }
        });
    }

    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError err, String msg) {}
}
