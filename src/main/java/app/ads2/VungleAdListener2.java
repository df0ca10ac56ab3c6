/*
 * Plays an episode of the resume section once a Vungle ad reaches g, handing the stored episode,
 * index and context back to the row's playEpisode.
 */
package app.ads2;

import android.content.Context;

import com.vungle.warren.error.VungleException;

import app.episode.EpisodeDetail;

/**
 * Vungle play callback for an episode of the player's resume section. Of its callbacks only g,
 * the end of the ad, plays the episode.
 */
public final class VungleAdListener2 implements com.vungle.warren.h0_2 {
    public final ResumeSection.ResumeSectionHolder owner;
    public final EpisodeDetail item;
    public final int index;
    public final Context context;

    public VungleAdListener2(int index, Context context, EpisodeDetail item, ResumeSection.ResumeSectionHolder owner) {
        this.owner = owner;
        this.item = item;
        this.index = index;
        this.context = context;
    }

    /**
     * The episode plays whatever the two flags say, so a view that did not count as successful
     * still leads to playback.
     */
    @Override
    public void g(String placementReferenceId, boolean wasSuccessfulView, boolean wasCallToActionClicked) {
        owner.playEpisode(item, index, context);
    }

    /**
     * An ad error does nothing, so the episode does not play on that path.
     */
    @Override
    public void a(VungleException vungleException, String str) {
    }

    @Override
    public void b(String str) {
    }

    @Override
    public void c(String str) {
    }

    @Override
    public void d(String str) {
    }

    @Override
    public void e(String str) {
    }

    @Override
    public void f(String str) {
    }

    @Override
    public void h(String str) {
    }

    @Override
    public void i(String str) {
    }
}
