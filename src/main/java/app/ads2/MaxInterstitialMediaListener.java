/*
 * Holds back a media item's playback on InterstitialPlaybackScreen until an AppLovin MAX
 * interstitial is hidden. It stores the screen's callback and the media at construction. Only
 * onAdHidden has a body, and it calls the screen's static startPlayback with that media. Load and
 * display failures have empty bodies and start nothing.
 */
package app.ads2;

import com.alsavex.alaelnet.data.local.entity.Media;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;

public final class MaxInterstitialMediaListener implements MaxAdListener {
    public final InterstitialPlaybackScreen.InterstitialPlaybackCallback owner;
    public final Media media;

    public MaxInterstitialMediaListener(InterstitialPlaybackScreen.InterstitialPlaybackCallback interstitialPlaybackCallback, Media media) {
        this.owner = interstitialPlaybackCallback;
        this.media = media;
    }

    @Override
    public final void onAdLoaded(MaxAd maxAd) {
    }

    @Override
    public final void onAdLoadFailed(String str, MaxError maxError) {
    }

    @Override
    public final void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
    }

    @Override
    public final void onAdDisplayed(MaxAd maxAd) {
    }

    @Override
    public final void onAdClicked(MaxAd maxAd) {
    }

    @Override
    public final void onAdHidden(MaxAd maxAd) {
        InterstitialPlaybackScreen.InterstitialPlaybackCallback iClient = owner;
        // This runs only after the ad is hidden, so the video does not start behind the
        // full-screen interstitial.
        InterstitialPlaybackScreen.startPlayback(iClient.screen, media);
        MaxInterstitialAd interstitialAd = iClient.screen.maxInterstitialAd;
    }
}
