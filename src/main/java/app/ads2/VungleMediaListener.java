/*
 * Starts a media item on InterstitialPlaybackScreen from a Vungle h0_2 listener. It keeps the
 * screen's callback and the media. Of its nine callbacks only g has a body: it calls the static
 * startPlayback with that media, then reads the Vungle placement id from settings and creates a
 * VunglePlayErrorListener. Every other callback, the VungleException one included, is empty.
 */
package app.ads2;

import com.alsavex.alaelnet.data.local.entity.Media;
import com.vungle.warren.error.VungleException;

public final class VungleMediaListener implements com.vungle.warren.h0_2 {
    public final InterstitialPlaybackScreen.InterstitialPlaybackCallback owner;
    public final Media media;

    public VungleMediaListener(InterstitialPlaybackScreen.InterstitialPlaybackCallback interstitialPlaybackCallback, Media media) {
        this.owner = interstitialPlaybackCallback;
        this.media = media;
    }

    @Override
    public final void b(String str) {
    }

    @Override
    public final void c(String str) {
    }

    @Override
    public final void h(String str) {
    }

    @Override
    public final void i(String str) {
    }

    @Override
    public final void g(String placementReferenceId, boolean wasSuccessfulView, boolean wasCallToActionClicked) {
        // The placement reference id and the two flags g receives are not checked before playback
        // starts.
        InterstitialPlaybackScreen.startPlayback(owner.screen, media);
        InterstitialPlaybackScreen interstitialPlaybackScreen = owner.screen;
        interstitialPlaybackScreen.settingsManager.get().getVunglePlacementId();
        VunglePlayErrorListener vPlayErrorListener = new VunglePlayErrorListener();
    }

    @Override
    public final void a(VungleException vungleException, String str) {
    }

    @Override
    public final void d(String str) {
    }

    @Override
    public final void e(String str) {
    }

    @Override
    public final void f(String str) {
    }
}
