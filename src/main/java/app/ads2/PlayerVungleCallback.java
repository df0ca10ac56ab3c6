/*
 * Implements h0_2 and holds a DefaultConfig item holder and a Media. Its g method resumes the
 * stored media through DefaultConfig.continuePlayback on the holder's config, whatever the
 * completed and watchedEnough flags say. Every other method body is empty.
 */
package app.ads2;

import com.alsavex.alaelnet.data.local.entity.Media;
import com.vungle.warren.error.VungleException;

public final class PlayerVungleCallback implements com.vungle.warren.h0_2 {

    public final DefaultConfig.ItemHolder host;
    public final Media media;

    public PlayerVungleCallback(DefaultConfig.ItemHolder host, Media media) {
        this.host= host;
        this.media= media;
    }

    @Override
    public void g(String placementId, boolean completed, boolean watchedEnough) {
        DefaultConfig.continuePlayback(host.config, media);
    }

    @Override public void b(String placementId) {}
    @Override public void e(String placementId) {}
    @Override public void a(VungleException ex, String placementId) {}
    @Override public void d(String placementId) {}
    @Override public void i(String placementId) {}
    @Override public void c(String placementId) {}
    @Override public void f(String placementId) {}
    @Override public void h(String placementId) {}
}
