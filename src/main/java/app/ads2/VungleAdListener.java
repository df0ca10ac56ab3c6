/*
 * Implements h0_2 for the related-playback screen. Only g has a body. It passes the callback's
 * outer screen and the media to RelatedPlaybackScreen.onRewardEarned, then reads the reward
 * setting from the outer provider. Every other method is empty.
 */
package app.ads2;

import com.alsavex.alaelnet.data.local.entity.Media;
import com.vungle.warren.b0_2;
import com.vungle.warren.error.VungleException;
import com.vungle.warren.h0_2;

public final class VungleAdListener implements h0_2 {
    public final RelatedPlaybackScreen.RelatedPlaybackCallback host;
    public final Media media;

    public VungleAdListener(RelatedPlaybackScreen.RelatedPlaybackCallback value, Media media) {
        this.host = value;
        this.media = media;
    }


    @Override
    public void g(String placementId, boolean isComplete, boolean isCTAClicked) {
        // Runs whatever the placement id and the two flags are.
        RelatedPlaybackScreen.onRewardEarned(host.outer, media);
        host.outer.provider.getSettings().getVungleRewardSetting();


        b0_2 listener = new VunglePlayListener();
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
