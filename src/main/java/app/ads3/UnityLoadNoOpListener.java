/*
 * Implements Unity's load-listener interface with empty callbacks, for loads whose success or
 * failure needs no response here.
 */
package app.ads3;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

public final class UnityLoadNoOpListener implements IUnityAdsLoadListener {

    @Override
    public final void onUnityAdsAdLoaded(String str) {}

    @Override
    public final void onUnityAdsFailedToLoad(String str, UnityAds.UnityAdsLoadError unityAdsLoadError, String str2) {}
}
