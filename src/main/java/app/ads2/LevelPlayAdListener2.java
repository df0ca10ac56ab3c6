/*
 * LevelPlay interstitial listener tied to a MainPlaybackCallback. Closing the ad hands the
 * callback and media to MainPlaybackCallback.handleAdClosed, the same step VungleCloseListener
 * takes. On readiness it reads the interstitial setting through the callback's outer dataProvider.
 * Load-failure, open, show and click events are left empty.
 */
package app.ads2;

import com.alsavex.alaelnet.data.local.entity.Media;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;

public final class LevelPlayAdListener2 implements LevelPlayInterstitialListener {
    public final MainPlaybackScreen.MainPlaybackCallback callback;
    public final Media media;

    public LevelPlayAdListener2(MainPlaybackScreen.MainPlaybackCallback callback, Media media) {
        this.callback = callback;
        this.media = media;
    }

    @Override
    public void onAdReady(AdInfo adInfo) {
        callback.outer.dataProvider.getSettings().getIronsourceInterstitialSetting();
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
        // The static helper receives the callback explicitly instead of being called on it.
        MainPlaybackScreen.MainPlaybackCallback.handleAdClosed(callback, media);
    }
}
