package handlers;

import com.alsavex.alaelnet.ui.animes.AnimeDetailsActivity;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Kind 6: keeps the AdMob native ad loaded for the anime details screen, destroying the one it
 * replaces. Kind 6 is the only kind the callers use.
 */
public final class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    public final AnimeDetailsActivity activity;
    public final int kind;

    public NativeAdLoadedListener(AnimeDetailsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        if (activity.admobNativeAd != null) {
            activity.admobNativeAd.destroy();
        }
        activity.admobNativeAd = nativeAd;
    }
}
