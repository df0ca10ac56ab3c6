/*
 * Plays an episode from a Vungle h0_2 listener. The constructor stores the episode view holder,
 * the episode, its index and a context. g passes the last three to the holder's playEpisode. The
 * other eight callbacks, including a with its VungleException, have empty bodies.
 */
package app.ads2;

import android.content.Context;

import com.vungle.warren.error.VungleException;

import app.episode.EpisodeDetail;

public final class VungleRewardListener implements com.vungle.warren.h0_2 {

    public final EpisodeAdapter.EpisodeViewHolder callback;
    public final EpisodeDetail item;
    public final int index;
    public final Context context;

    public VungleRewardListener(int index, Context context, EpisodeDetail item, EpisodeAdapter.EpisodeViewHolder callback) {
        this.callback = callback;
        this.item = item;
        this.index = index;
        this.context = context;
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
        // The two boolean flags are not checked, so the episode plays whatever values g receives.
        callback.playEpisode(item, index, context);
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
