/*
 * Plays a latest-episode entry from a dialog: the click passes the stored LatestEpisodes and its
 * own link to the activity's launchPlayer, then hides the dialog.
 */
package app.vallevo.listeners;

import android.app.Dialog;
import android.view.View;

import com.alsavex.alaelnet.data.model.episode.LatestEpisodes;
import com.alsavex.alaelnet.ui.vallevo.EpisodeDetailsActivity;

public final class LatestEpisodeClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final EpisodeDetailsActivity activity;
    public final LatestEpisodes episode;

    public LatestEpisodeClickListener(EpisodeDetailsActivity episodeDetailsActivity, LatestEpisodes latestEpisodes, Dialog dialog) {
        this.activity = episodeDetailsActivity;
        this.episode = latestEpisodes;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int i = EpisodeDetailsActivity.DEFAULT_CODE;
        EpisodeDetailsActivity episodeDetailsActivity = this.activity;
        // getClass serves only as a null check on the activity: a null activity throws here,
        // before the player is launched.
        episodeDetailsActivity.getClass();
        LatestEpisodes latestEpisodes = this.episode;
        episodeDetailsActivity.launchPlayer(latestEpisodes, latestEpisodes.getLink());
        this.dialog.hide();
    }
}
