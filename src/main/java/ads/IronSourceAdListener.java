/*
 * Resumes the media list's flow once a LevelPlay interstitial is dismissed: onAdClosed calls
 * DefaultConfig.continuePlayback with the holder's config and the stored media. Every other
 * callback is empty, so a failed load or show never continues on its own.
 */
package ads;

import com.alsavex.alaelnet.data.local.entity.Media;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;

import app.ads2.DefaultConfig;

/**
 * LevelPlay interstitial listener of the player's media list: once the ad is closed the media's
 * servers are offered.
 */
public final class IronSourceAdListener implements LevelPlayInterstitialListener {
    public final DefaultConfig.ItemHolder owner;
    public final Media media;

    public IronSourceAdListener(DefaultConfig.ItemHolder owner, Media media) {
        this.owner = owner;
        this.media = media;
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

    @Override
    public void onAdClosed(AdInfo adInfo) {
        // Closing is the only event that continues, and it uses the config held by the owner
        // rather than one of its own.
        DefaultConfig.continuePlayback(owner.config, media);
    }
}
