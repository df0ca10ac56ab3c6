package ads;

import controller.PlaybackController;

/**
 * Shows the ad of an ad break and calls controller.onAdsFinished() once it is over.
 */
public interface AdsCallback {

    void showAds(PlaybackController controller);
}
