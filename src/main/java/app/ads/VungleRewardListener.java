/*
 * Vungle h0_2 listener tied to one episode row, holding the EpisodeViewHolder, episode and index.
 * Of its nine handlers only g does any work: it adds the captured episode and index to watch
 * history through the EpisodeViewHolder, whatever the isComplete and isCTAClicked flags say. The
 * other eight are empty.
 */
package app.ads;

import app.ads.EpisodesAdapter.EpisodeViewHolder;
import com.alsavex.alaelnet.data.model.episode.LatestEpisodes;
import com.vungle.warren.error.VungleException;

public final class VungleRewardListener implements com.vungle.warren.h0_2 {
    public final EpisodeViewHolder owner;
    public final LatestEpisodes episode;
    public final int index;
    public VungleRewardListener(EpisodeViewHolder owner, LatestEpisodes episode, int index) {
        this.owner = owner;
        this.episode = episode;
        this.index = index;
    }

    @Override public void a(VungleException exception, String placementId) {}
    @Override public void b(String placementId) {}
    @Override public void g(String placementId, boolean isComplete, boolean isCTAClicked) {
        LatestEpisodes mediaEpisode = episode;
        int season = index;
        // The local named season holds the captured index, passed on unchanged.
        owner.addToWatchHistory(mediaEpisode, season);
        owner.host.session.getSettings().getVungleRewardPlacementId();
        new VungleAdCallback();
    }
    @Override public void h(String placementId) {
    }
    @Override public void c(String placementId) {
    }
    @Override public void d(String placementId) {
    }
    @Override public void e(String placementId) {
    }
    @Override public void i(String placementId) {
    }
    @Override public void f(String placementId) {
    }
}
