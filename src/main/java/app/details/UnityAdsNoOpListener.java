/*
 * A Unity Ads load listener whose two callbacks ignore their arguments, so a finished load and a
 * failed load both have no effect here.
 */
package app.details;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

public final class UnityAdsNoOpListener implements IUnityAdsLoadListener {
    public UnityAdsNoOpListener() {
    }

    @Override
    public void onUnityAdsAdLoaded(String s) {
    }

    @Override
    public void onUnityAdsFailedToLoad(String s, UnityAds.UnityAdsLoadError e, String s1) {
    }
}
