/*
 * Implementation of com.vungle.warren.h0_2 that acts only in its three-argument override g. There
 * it sends the captured episode to handleEpisode with the request code when rewarded is true, or
 * to StreamManager.openEpisode otherwise. The other overrides are empty.
 */
package app.details;

import com.vungle.warren.error.VungleException;

import app.episode.EpisodeDetail;

public final class VungleRewardListener implements com.vungle.warren.h0_2 {
    /**
     * The holder supplies both handleEpisode and the stream manager used for direct opening.
     */
    public final StreamManager.ErrorDialogHolder parent;
    public final boolean rewarded;
    public final EpisodeDetail media;
    public final int requestCode;

    public VungleRewardListener(StreamManager.ErrorDialogHolder parent, boolean rewarded, EpisodeDetail media, int requestCode) {
        this.parent = parent;
        this.rewarded = rewarded;
        this.media = media;
        this.requestCode = requestCode;
    }

    @Override
    public final void a(VungleException exception, String placementReferenceId) {

    }

    @Override
    public final void b(String placementReferenceId) {

    }

    @Override
    public final void c(String placementReferenceId) {

    }

    @Override
    public final void d(String placementReferenceId) {

    }

    @Override
    public final void e(String placementReferenceId) {

    }

    @Override
    public final void f(String placementReferenceId) {

    }

    @Override
    public final void g(String placementReferenceId, boolean hasBeenViewed, boolean isCachedBid) {
        // hasBeenViewed and isCachedBid are not consulted; routing depends only on the constructor
        // flag.
        if (rewarded) parent.handleEpisode(media, requestCode);
        else StreamManager.openEpisode(parent.streamManager, media);
        parent.streamManager.settingsManager.getSettings().getVunglePlacementId();
        new VungleShowCallback();
    }

    @Override
    public final void h(String placementReferenceId) {

    }

    @Override
    public final void i(String placementReferenceId) {

    }
}
