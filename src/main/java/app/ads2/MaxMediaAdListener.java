/*
 * Holds back playback on MainPlaybackScreen until an AppLovin MAX interstitial is hidden. The
 * media and the screen's callback are fixed at construction, and onAdHidden passes both to the
 * static MainPlaybackCallback.startPlayback. All other callbacks have empty bodies, so a failed
 * load or display never reaches playback.
 */
package app.ads2;

import com.alsavex.alaelnet.data.local.entity.Media;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;

public final class MaxMediaAdListener implements MaxAdListener {
    public final MainPlaybackScreen.MainPlaybackCallback owner;
    public final Media media;

    public MaxMediaAdListener(MainPlaybackScreen.MainPlaybackCallback mainPlaybackCallback, Media media) {
        this.owner = mainPlaybackCallback;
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
        Media mediaItem = media;
        MainPlaybackScreen.MainPlaybackCallback mClient = owner;
        // Playback waits for the hide event, so the interstitial is gone before the video starts.
        MainPlaybackScreen.MainPlaybackCallback.startPlayback(mClient, mediaItem);
        MaxInterstitialAd interstitialAd = mClient.screen.maxInterstitialAd;
    }
}
