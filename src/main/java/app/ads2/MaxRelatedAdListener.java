/*
 * Holds back playback on RelatedPlaybackScreen until an AppLovin MAX interstitial is hidden.
 * onAdHidden is the one callback with a body: it takes the screen from the stored callback and
 * starts the stored media there. Load, display, click and failure events are ignored.
 */
package app.ads2;

import com.alsavex.alaelnet.data.local.entity.Media;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;

public final class MaxRelatedAdListener implements MaxAdListener {
    public final RelatedPlaybackScreen.RelatedPlaybackCallback owner;
    public final Media media;

    public MaxRelatedAdListener(RelatedPlaybackScreen.RelatedPlaybackCallback bgClient, Media media) {
        this.owner = bgClient;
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
        RelatedPlaybackScreen.RelatedPlaybackCallback bgClient = owner;
        // Only the hide event leads here, so an ad that fails to load or display never starts this
        // media.
        RelatedPlaybackScreen.startPlayback(bgClient.screen, media);
        MaxInterstitialAd interstitialAd = bgClient.screen.maxInterstitialAd;
    }
}
