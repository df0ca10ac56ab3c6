/*
 * Vungle callback for the episode screen in which only g acts: it starts the stored episode. Every
 * other method, including the error callback a, does nothing, so playback from here depends solely
 * on g being called.
 */
package app.vallevo.listeners;

import com.alsavex.alaelnet.data.model.episode.LatestEpisodes;
import com.alsavex.alaelnet.ui.vallevo.EpisodeDetailsActivity;
import com.vungle.warren.h0_2;
import com.vungle.warren.error.VungleException;

public final class EpisodeVungleListener implements h0_2 {
    public final EpisodeDetailsActivity activity;
    public final LatestEpisodes episode;

    public EpisodeVungleListener(EpisodeDetailsActivity activity, LatestEpisodes episode) {
        this.activity = activity;
        this.episode = episode;
    }

    @Override
    public void b(String placementId) {

    }

    @Override
    public void c(String placementId) {

    }

    @Override
    public void h(String placementId) {

    }

    @Override
    public void f(String placementId) {

    }

    @Override
    public void g(String placementId, boolean isCompletionViewOff, boolean isCachedAd) {
        // placementId and both flags are ignored, so every call to g plays the episode.
        this.activity.playEpisode(this.episode);
    }

    @Override
    public void e(String placementId) {

    }

    @Override
    public void d(String placementId) {

    }

    @Override
    public void a(VungleException exception, String placementId) {

    }

    @Override
    public void i(String placementId) {

    }
}
