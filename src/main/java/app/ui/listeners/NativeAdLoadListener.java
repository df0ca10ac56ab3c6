/*
 * Receives native ad callbacks from the AppLovin MAX loader for a HomeFragment2. Clicks and load
 * failures are ignored. Each loaded ad replaces the one shown in the fragment's nativeAdContainer.
 */
package app.ui.listeners;

import androidx.annotation.NonNull;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

public final class NativeAdLoadListener extends MaxNativeAdListener {
   
   public final HomeFragment2 fragment;

   public NativeAdLoadListener(HomeFragment2 fragment) {
      super();
      this.fragment = fragment;
   }

   @Override
   public final void onNativeAdClicked(@NonNull MaxAd ad) {
   }

   @Override
   public final void onNativeAdLoadFailed(@NonNull String adUnitId, @NonNull MaxError error) {
   }

   @Override
   public final void onNativeAdLoaded(MaxNativeAdView nativeAdView, @NonNull MaxAd ad) {
      HomeFragment2 fragment = this.fragment;
      // Release the previously shown ad before replacing it.
      if (fragment.getMaxAd() != null) {
         fragment.getMaxNativeAdLoader().destroy(fragment.getMaxAd());
      }

      // The new ad is stored before the views are swapped, so the next load destroys this one.
      // removeAllViews leaves the container holding a single ad view.
      fragment.setMaxAd(ad);
      fragment.binding.nativeAdContainer.removeAllViews();
      fragment.binding.nativeAdContainer.addView(nativeAdView);
   }
}
