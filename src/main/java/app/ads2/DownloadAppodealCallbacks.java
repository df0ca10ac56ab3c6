/*
 * Appodeal interstitial callbacks for a RelatedPlaybackScreen. A loaded interstitial is shown
 * straight away over the screen's context, which must be an EasyPlexMainPlayer. Closing it calls
 * RelatedPlaybackScreen.continuePlayback with the stored media. Shown, clicked, failure and expiry
 * events are ignored.
 */
package app.ads2;

import com.alsavex.alaelnet.data.local.entity.Media;
import com.alsavex.alaelnet.ui.player.activities.EasyPlexMainPlayer;
import com.appodeal.ads.Appodeal;
import com.appodeal.ads.InterstitialCallbacks;

public final class DownloadAppodealCallbacks implements InterstitialCallbacks {

    public final RelatedPlaybackScreen host;
    public final Media media;

    public DownloadAppodealCallbacks(RelatedPlaybackScreen host, Media media) {
        this.host= host;
        this.media= media;
    }

    @Override
    public void onInterstitialShown() {}

    @Override
    public void onInterstitialClosed() {
        // Closing is the only event that continues playback.
        RelatedPlaybackScreen.continuePlayback(host, media);
    }

    @Override
    public void onInterstitialLoaded(boolean precache) {
        Appodeal.show((EasyPlexMainPlayer) host.context, 3);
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
