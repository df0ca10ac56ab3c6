/*
 * Appodeal interstitial callbacks for the Media-based flow. An ad is shown as soon as it loads,
 * and closing it continues through DefaultConfig.handleInterstitialClosed with the stored host and
 * media. All other events are left empty.
 */
package app.ads2;

import com.alsavex.alaelnet.data.local.entity.Media;
import com.alsavex.alaelnet.ui.player.activities.EasyPlexMainPlayer;
import com.appodeal.ads.Appodeal;
import com.appodeal.ads.InterstitialCallbacks;

public final class AppodealCloseCallbacks implements InterstitialCallbacks {

    public final Media media;
    public final DefaultConfig host;

    public AppodealCloseCallbacks(DefaultConfig value, Media media) {
        this.host = value;
        this.media = media;
    }

    @Override
    public void onInterstitialLoaded(boolean b) {
        // host.activity must be an EasyPlexMainPlayer, or the cast throws.
        Appodeal.show((EasyPlexMainPlayer) host.activity, Appodeal.INTERSTITIAL);

    }

    @Override
    public void onInterstitialFailedToLoad() {

    }

    @Override
    public void onInterstitialShown() {

    }

    @Override
    public void onInterstitialShowFailed() {

    }

    @Override
    public void onInterstitialClicked() {
        //Called when interstitial was clicked
    }

    @Override
    public void onInterstitialClosed() {
        //Called when interstitial was closed
        DefaultConfig.handleInterstitialClosed(host, media);

    }

    @Override
    public void onInterstitialExpired() {

    }
}
