/*
 * Continues playback of one media item after its Wortise interstitial closes. On dismissal it
 * hands the owner's config and the stored media to DefaultConfig.continuePlayback; every other ad
 * callback is empty.
 */
package ads;

import com.alsavex.alaelnet.data.local.entity.Media;
import com.wortise.ads.AdError;
import com.wortise.ads.interstitial.InterstitialAd;

import app.ads2.DefaultConfig;

/**
 * Wortise interstitial listener of the player's media list: once the ad is dismissed the media's
 * servers are offered.
 */
public final class WortiseAdListener implements InterstitialAd.Listener {
    public final DefaultConfig.ItemHolder owner;
    public final Media media;
    public final InterstitialAd ad;

    public WortiseAdListener(DefaultConfig.ItemHolder owner, Media media, InterstitialAd ad) {
        this.owner = owner;
        this.media = media;
        this.ad = ad;
    }

    @Override
    public void onInterstitialClicked(InterstitialAd ad) {
    }

    @Override
    public void onInterstitialDismissed(InterstitialAd ad) {
        // Uses the fields captured at construction, not the callback's ad argument, which shadows
        // the ad field here. owner.config is read when the ad is dismissed, so it reflects the
        // holder's config at that moment.
        DefaultConfig.continuePlayback(owner.config, media);
    }

    @Override
    public void onInterstitialFailedToLoad(InterstitialAd ad, AdError error) {
    }

    @Override
    public void onInterstitialFailedToShow(InterstitialAd ad, AdError error) {
    }

    @Override
    public void onInterstitialImpression(InterstitialAd ad) {
    }

    @Override
    public void onInterstitialLoaded(InterstitialAd ad) {
    }

    @Override
    public void onInterstitialShown(InterstitialAd ad) {
    }
}
