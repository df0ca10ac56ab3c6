package app.ui.listeners;

import com.google.android.gms.ads.nativead.NativeAd;

/** Keeps the loaded AdMob native ad on the home screen, which destroys it in onDestroy. */
public final class AdmobNativeListener implements NativeAd.OnNativeAdLoadedListener {

    public final HomeFragment2 fragment;

    public AdmobNativeListener(HomeFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        fragment.setAd(nativeAd);
    }
}
