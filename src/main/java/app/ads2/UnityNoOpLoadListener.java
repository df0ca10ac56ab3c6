/*
 * Unity Ads load listener with empty bodies, so a load started with it leads to no show or
 * playback.
 */
package app.ads2;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

public final class UnityNoOpLoadListener implements IUnityAdsLoadListener {
    public UnityNoOpLoadListener() {
    }

    @Override
    public void onUnityAdsAdLoaded(String placementId) {

    }

    @Override
    public void onUnityAdsFailedToLoad(String unityAdsError, UnityAds.UnityAdsLoadError unityAdsLoadError, String s1) {

    }
}
