/*
 * A Facebook Audience Network interstitial listener. It shows the ad as soon as it loads and
 * grants the reward for its History item through the owning AdSession when the user dismisses the
 * ad. Errors, clicks, impressions and display events do nothing, so a failed load grants no
 * reward.
 */
package app.ads3;

import app.ads3.AdManager.AdSession;

import com.alsavex.alaelnet.data.local.entity.History;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public final class InterstitialAdCallback
        implements InterstitialAdListener {

    public final AdSession owner;
    public final InterstitialAd interstitialAd;
    public final History history;

    public InterstitialAdCallback(
            AdSession owner,
            InterstitialAd interstitialAd,
            History history
    ) {
        this.owner = owner;
        this.interstitialAd = interstitialAd;
        this.history = history;
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        // Showing from the load callback puts the ad on screen as soon as loading ends, with no
        // separate show step needed by the caller.
        interstitialAd.show();
    }

    @Override
    public final void onInterstitialDismissed(Ad ad) {
        owner.grantReward(history);
    }

    @Override public final void onError(Ad ad, AdError e) {}
    @Override public final void onAdClicked(Ad ad) {}
    @Override public final void onLoggingImpression(Ad ad) {}
    @Override public final void onInterstitialDisplayed(Ad ad) {}
}
