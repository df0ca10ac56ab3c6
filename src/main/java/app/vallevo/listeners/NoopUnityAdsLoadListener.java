/*
 * Unity Ads load listener whose loaded and failed-to-load callbacks are both empty, so a load
 * started with it reports nothing back.
 */
package app.vallevo.listeners;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

public final class NoopUnityAdsLoadListener implements IUnityAdsLoadListener {
    @Override
    public final void onUnityAdsAdLoaded(String str) {
    }

    @Override
    public final void onUnityAdsFailedToLoad(String str, UnityAds.UnityAdsLoadError unityAdsLoadError, String str2) {
    }
}
