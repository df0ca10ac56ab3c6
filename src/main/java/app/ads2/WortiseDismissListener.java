/*
 * Continues playback on the interstitial playback screen after a Wortise interstitial is
 * dismissed, passing along the media held since construction. Only the dismiss callback does
 * anything. The loaded, shown, clicked, impression and both failure callbacks are empty, so if the
 * ad fails to load or show, this listener never reaches handleAdDismissed.
 */
package app.ads2;

import androidx.annotation.NonNull;

import com.alsavex.alaelnet.data.local.entity.Media;
import com.wortise.ads.AdError;
import com.wortise.ads.interstitial.InterstitialAd;

public final class WortiseDismissListener implements InterstitialAd.Listener {

    /**
     * The ad instance this listener was built for; the load and dismiss callbacks read it.
     */
    public final InterstitialAd ad;
    public final InterstitialPlaybackScreen.InterstitialPlaybackCallback adCallbackOwner;
    public final Media media;

    public WortiseDismissListener(InterstitialPlaybackScreen.InterstitialPlaybackCallback interstitialPlaybackCallback, Media media, InterstitialAd interstitialAd) {
        this.adCallbackOwner = interstitialPlaybackCallback;
        this.media = media;
        this.ad = interstitialAd;
    }

    @Override
    public final void onInterstitialLoaded(@NonNull InterstitialAd interstitialAd) {
        InterstitialAd loadedAd = this.ad;
    }

    @Override
    public final void onInterstitialDismissed(@NonNull InterstitialAd interstitialAd) {
        InterstitialPlaybackScreen.InterstitialPlaybackCallback interstitialPlaybackCallback = this.adCallbackOwner;
        // A static handler that receives the screen from the callback owner together with the
        // media.
        InterstitialPlaybackScreen.handleAdDismissed(interstitialPlaybackCallback.interstitialPlaybackScreen, this.media);
        InterstitialAd dismissedAd = this.ad;
    }

    @Override
    public final void onInterstitialClicked(@NonNull InterstitialAd interstitialAd) {}
    @Override
    public final void onInterstitialShown(@NonNull InterstitialAd interstitialAd) {}
    @Override
    public final void onInterstitialImpression(@NonNull InterstitialAd interstitialAd) {}
    @Override
    public final void onInterstitialFailedToLoad(@NonNull InterstitialAd interstitialAd, @NonNull AdError adError) {}
    @Override
    public final void onInterstitialFailedToShow(@NonNull InterstitialAd interstitialAd, @NonNull AdError adError) {}
}
