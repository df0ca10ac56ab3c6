/*
 * Resumes the media list's flow when an AppLovin MAX interstitial is hidden, passing the owner's
 * config and the stored media to DefaultConfig.continuePlayback. The other callbacks do nothing,
 * so a load or display failure leaves the flow where it is.
 */
package ads;

import com.alsavex.alaelnet.data.local.entity.Media;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;

import app.ads2.DefaultConfig;

/**
 * AppLovin MAX interstitial listener of the player's media list: once the ad is hidden the media's
 * servers are offered.
 */
public final class MaxAdListener implements com.applovin.mediation.MaxAdListener {
    public final DefaultConfig.ItemHolder owner;
    public final Media media;

    public MaxAdListener(DefaultConfig.ItemHolder owner, Media media) {
        this.owner = owner;
        this.media = media;
    }

    @Override
    public void onAdLoaded(MaxAd maxAd) {
    }

    @Override
    public void onAdDisplayed(MaxAd maxAd) {
    }

    @Override
    public void onAdHidden(MaxAd maxAd) {
        // Hidden is the one event that continues; it fires after the ad is dismissed.
        DefaultConfig.continuePlayback(owner.config, media);
    }

    @Override
    public void onAdClicked(MaxAd maxAd) {
    }

    @Override
    public void onAdLoadFailed(String str, MaxError maxError) {
    }

    @Override
    public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
    }
}
