/*
 * Starts a media item on RelatedPlaybackScreen after a Wortise interstitial is dismissed. It keeps
 * the screen's callback, the media and the InterstitialAd instance it was created for.
 * onInterstitialDismissed takes the screen from the callback and calls the static startPlayback
 * with the media. The loaded callback only reads the stored ad, and the remaining callbacks, both
 * failures included, have empty bodies and never start playback.
 */
package app.ads2;

import androidx.annotation.NonNull;

import com.alsavex.alaelnet.data.local.entity.Media;
import com.wortise.ads.AdError;
import com.wortise.ads.interstitial.InterstitialAd;

public final class RelatedInterstitialListener implements InterstitialAd.Listener {

    public final RelatedPlaybackScreen.RelatedPlaybackCallback owner;
    public final Media media;
    public final InterstitialAd ad;

    public RelatedInterstitialListener(RelatedPlaybackScreen.RelatedPlaybackCallback relatedPlaybackCallback,
                                       Media media, InterstitialAd interstitialAd) {
        this.owner = relatedPlaybackCallback;
        this.media = media;
        this.ad = interstitialAd;
    }

    @Override
    public final void onInterstitialLoaded(@NonNull InterstitialAd ad) {
        InterstitialAd interstitialAd = this.ad;
    }

    @Override
    public final void onInterstitialDismissed(@NonNull InterstitialAd ad) {
        // Playback follows dismissal, so the related item does not begin while the ad covers the
        // screen.
        RelatedPlaybackScreen.startPlayback(owner.screen, media);
        InterstitialAd interstitialAd = this.ad;
    }

    @Override
    public final void onInterstitialShown(@NonNull InterstitialAd ad) {

    }

    @Override
    public final void onInterstitialImpression(@NonNull InterstitialAd ad) {

    }

    @Override
    public final void onInterstitialClicked(@NonNull InterstitialAd ad) {

    }

    @Override
    public final void onInterstitialFailedToShow(@NonNull InterstitialAd ad, @NonNull AdError error) {

    }

    @Override
    public final void onInterstitialFailedToLoad(@NonNull InterstitialAd ad, @NonNull AdError error) {

    }
}
