/*
 * Vungle playback listener for a rewarded episode ad: only g has a body, and it continues to the
 * episode once called, while the other callbacks are empty. The playNow flag picks the path:
 * loading the stream for the stored episode and position through the row holder, or starting the
 * episode through EpisodesAdapter.
 */
package app.vallevo.listeners;

import app.episode.EpisodeDetail;
import com.vungle.warren.error.VungleException;
import com.vungle.warren.h0_2;

public final class VungleRewardedListener implements h0_2 {
    public final EpisodesAdapter.EpisodeViewHolder host;
    public final boolean playNow;
    public final int position;
    public final EpisodeDetail episode;

    public VungleRewardedListener(EpisodesAdapter.EpisodeViewHolder host, boolean playNow, EpisodeDetail episode, int position) {
        this.host = host;
        this.playNow = playNow;
        this.episode = episode;
        this.position = position;
    }

    @Override
    public final void a(VungleException e, String s) {

    }

    @Override
    public final void b(String s) {

    }

    @Override
    public final void c(String s) {

    }

    @Override
    public final void d(String s) {

    }

    @Override
    public final void e(String s) {

    }

    @Override
    public final void f(String s) {

    }

    @Override
    public final void g(String s, boolean b, boolean b1) {
        EpisodesAdapter.EpisodeViewHolder host = this.host;
        EpisodesAdapter adapter = host.adapter;
        adapter.adConfigProvider.getSettings().getVungleRewardedPlacementId();
        new VunglePlayCallback();
        // The flag comes from the playOnComplete value of RewardedAdClickListener, which passes it
        // as the second constructor argument.
        if (this.playNow) {
            host.loadStream(this.episode, this.position);
        } else {
            EpisodesAdapter.startEpisode(host.adapter, this.episode);
        }
    }

    @Override
    public final void h(String s) {

    }

    @Override
    public final void i(String s) {

    }
}
