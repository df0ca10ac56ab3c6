/*
 * On a tap, plays the episode's own link through the owning latest-episodes holder at the stored
 * position, then hides the dialog that offered the choice.
 */
package app.ads;

import android.app.Dialog;
import android.view.View;

import com.alsavex.alaelnet.data.model.episode.LatestEpisodes;

public final class EpisodeSelectClickListener implements View.OnClickListener {
    public final LatestEpisodesAdapter.LatestEpisodesHolder owner;
    public final LatestEpisodes episode;
    public final int position;
    public final Dialog dialog;
    public EpisodeSelectClickListener(LatestEpisodesAdapter.LatestEpisodesHolder latestEpisodesHolder, LatestEpisodes latestEpisodes, int i, Dialog dialog) {
        this.owner = latestEpisodesHolder;
        this.episode = latestEpisodes;
        this.position = i;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        LatestEpisodesAdapter.LatestEpisodesHolder holder = this.owner;
        LatestEpisodes latestEpisodes = this.episode;
        // Uses the episode's getLink() directly, not a link picked from a list of streams.
        holder.onEpisodeSelected(this.position, latestEpisodes, latestEpisodes.getLink());
        // hide() does not dismiss the dialog, so any dismiss listener on it does not fire here.
        this.dialog.hide();
    }
}
