/*
 * Implements the Vungle callback interface. Its three-argument method g resumes the episode the ad
 * was shown for through the owning LatestEpisodesHolder; every other callback method is empty.
 */
package app.ads;

import com.alsavex.alaelnet.data.model.episode.LatestEpisodes;
import com.vungle.warren.error.VungleException;

/**
 * Vungle ad listener that starts the episode playback from {@link #g}.
 */
public final class VungleRewardedCallback implements com.vungle.warren.h0_2 {
    public final LatestEpisodesAdapter.LatestEpisodesHolder owner;
    /**
     * Compared with "serie" to choose how the episode is resumed; it must be non-null, or equals
     * throws.
     */
    public final String mediaType;
    public final LatestEpisodes episode;
    public final int position;

    public VungleRewardedCallback(LatestEpisodesAdapter.LatestEpisodesHolder owner, String mediaType, LatestEpisodes episode, int position) {
        this.owner = owner;
        this.mediaType = mediaType;
        this.episode = episode;
        this.position = position;
    }

    @Override
    public final void d(String s) {
    }

    @Override
    public final void b(String s) {
    }

    @Override
    public final void f(String s) {
    }

    @Override
    public final void i(String s) {
    }

    /**
     * Resumes playback whatever completed and isNative hold. "serie" calls playSerieEpisode with
     * the position; any other value calls playEpisode without it.
     */
    @Override
    public final void g(String s, boolean completed, boolean isNative) {
        if (mediaType.equals("serie")) {
            owner.playSerieEpisode(episode, position);
        } else {
            owner.playEpisode(episode);
        }
    }

    @Override
    public final void a(VungleException e, String s) {
    }

    @Override
    public final void c(String s) {
    }

    @Override
    public final void h(String s) {
    }

    @Override
    public final void e(String s) {
    }
}
