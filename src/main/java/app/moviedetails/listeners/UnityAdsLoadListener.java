/*
 * Reacts to Unity Ads load results for the details screen. A successful load passes the rewarded
 * and interstitial unit ids from the settings to AppUtils.showRewardedAd. A failed load is
 * ignored, so nothing is shown and no fallback runs here.
 */
package app.moviedetails.listeners;

import app.ui.AppUtils;

import com.alsavex.alaelnet.ui.moviedetails.MovieDetailsActivity;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

public final class UnityAdsLoadListener implements IUnityAdsLoadListener {
    public final MovieDetailsActivity activity;

    public UnityAdsLoadListener(MovieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
    }

    @Override
    public final void onUnityAdsAdLoaded(String placementId) {
        // The placement id from the callback is not used. The unit ids are read from settings at
        // the moment the load succeeds.
        AppUtils.showRewardedAd(activity, this.activity.settingsHolder.getSettings().getRewardedUnitId(), this.activity.settingsHolder.getSettings().getInterstitialUnitId(), this.activity.settingsHolder);
    }
}
