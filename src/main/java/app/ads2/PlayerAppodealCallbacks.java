/*
 * Appodeal interstitial callbacks for an InterstitialPlaybackScreen. A loaded ad is shown
 * immediately over the screen's activity, cast to EasyPlexMainPlayer. Closing it calls
 * InterstitialPlaybackScreen.continuePlayback with the media captured at construction. The
 * remaining events have empty bodies.
 */
package app.ads2;

import com.alsavex.alaelnet.data.local.entity.Media;
import com.alsavex.alaelnet.ui.player.activities.EasyPlexMainPlayer;
import com.appodeal.ads.Appodeal;
import com.appodeal.ads.InterstitialCallbacks;

public final class PlayerAppodealCallbacks implements InterstitialCallbacks {

    public final InterstitialPlaybackScreen host;
    public final Media media;

    public PlayerAppodealCallbacks(InterstitialPlaybackScreen host, Media media) {
        this.host= host;
        this.media= media;
    }

    @Override
    public void onInterstitialShown() {}

    @Override
    public void onInterstitialClosed() {
        InterstitialPlaybackScreen.continuePlayback(host, media);
    }

    @Override
    public void onInterstitialLoaded(boolean precache) {
        // Reads the screen's activity field, whereas DownloadAppodealCallbacks reads its screen's
        // context field.
        Appodeal.show((EasyPlexMainPlayer) host.activity, 3);
    }

    @Override
    public void onInterstitialClicked() {}

    @Override
    public void onInterstitialShowFailed() {}

    @Override
    public void onInterstitialFailedToLoad() {}

    @Override
    public void onInterstitialExpired() {}
}
