/*
 * Implements h0_2 for the main playback screen. g hands the callback and media to
 * MainPlaybackCallback.handleAdClosed, the same continuation LevelPlayAdListener2 uses on close.
 * The remaining methods are empty.
 */
package app.ads2;

import com.alsavex.alaelnet.data.local.entity.Media;
import com.vungle.warren.error.VungleException;
import com.vungle.warren.h0_2;

public final class VungleCloseListener implements h0_2 {
    public final Media media;
    public final MainPlaybackScreen.MainPlaybackCallback host;

    public VungleCloseListener(MainPlaybackScreen.MainPlaybackCallback value, Media media) {
        this.host = value;
        this.media = media;
    }


    @Override
    public void g(String placementId, boolean isComplete, boolean isCTAClicked) {
        // The placement id and both flags are ignored, so every call to g takes this path.
        MainPlaybackScreen.MainPlaybackCallback.handleAdClosed(host, media);
    }

    @Override
    public void i(String s) {

    }

    @Override
    public void h(String s) {

    }

    @Override
    public void a(VungleException e, String s) {

    }

    @Override
    public void b(String s) {

    }

    @Override
    public void c(String s) {

    }

    @Override
    public void d(String s) {

    }

    @Override
    public void e(String s) {

    }

    @Override
    public void f(String s) {

    }
}
