/*
 * Native-ad listener that keeps one native ad on the details screen. Each loaded ad destroys the
 * activity's previous ad through nativeAdLoader, becomes the activity's nativeAd and replaces the
 * container's contents.
 */
package app.details;

import com.alsavex.alaelnet.ui.animes.AnimeDetailsActivity;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

public final class NativeAdListener extends MaxNativeAdListener {
    public final AnimeDetailsActivity activity;

    public NativeAdListener(final AnimeDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onNativeAdLoaded(final MaxNativeAdView nativeAdView, final MaxAd ad) {
        // Clean up any pre-existing native ad.
        AnimeDetailsActivity animeDetailsActivity = this.activity;
        // The field is null on the first load. Afterwards destroy runs before the field is
        // overwritten, while the old ad is still reachable through it.
        if (animeDetailsActivity.nativeAd != null)
            animeDetailsActivity.nativeAdLoader.destroy(animeDetailsActivity.nativeAd);

        // Save ad for cleanup.
        animeDetailsActivity.nativeAd = ad;
        // Add ad view to view.
        animeDetailsActivity.binding.nativeAdContainer.removeAllViews();
        // Because removeAllViews runs first, only the newest ad view is left in the container.
        animeDetailsActivity.binding.nativeAdContainer.addView(nativeAdView);
    }

    @Override
    public final void onNativeAdLoadFailed(final String adUnitId, final MaxError error) {}

    @Override
    public final void onNativeAdClicked(final MaxAd ad) {}

}
