/*
 * Resumes a related title after a LevelPlay interstitial. The host screen and media are kept so
 * that onAdClosed can pass them to RelatedPlaybackScreen.continuePlayback. Every other event,
 * readiness and failures included, is ignored.
 */
package app.ads2;

import com.alsavex.alaelnet.data.local.entity.Media;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;

/**
 * LevelPlay interstitial listener for a related title in the player. The title plays once the ad
 * is closed.
 */
public final class IronSourceInterstitialListener implements LevelPlayInterstitialListener {
    public final RelatedPlaybackScreen host;
    public final Media media;

    public IronSourceInterstitialListener(RelatedPlaybackScreen host, Media media) {
        this.host = host;
        this.media = media;
    }

    @Override
    public void onAdClosed(AdInfo adInfo) {
        // This static helper receives the stored host and media. A failed load never reaches it,
        // so the title does not play through this listener.
        RelatedPlaybackScreen.continuePlayback(host, media);
    }

    @Override
    public void onAdReady(AdInfo adInfo) {
    }

    @Override
    public void onAdLoadFailed(IronSourceError ironSourceError) {
    }

    @Override
    public void onAdOpened(AdInfo adInfo) {
    }

    @Override
    public void onAdShowSucceeded(AdInfo adInfo) {
    }

    @Override
    public void onAdShowFailed(IronSourceError ironSourceError, AdInfo adInfo) {
    }

    @Override
    public void onAdClicked(AdInfo adInfo) {
    }
}
