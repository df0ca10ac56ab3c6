/*
 * Starts a download of the episode through AppUtils, passing its series id alongside the episode
 * itself, and then hides the dialog.
 */
package app.vallevo.listeners;

import android.app.Dialog;
import android.view.View;

import com.alsavex.alaelnet.data.model.episode.LatestEpisodes;
import com.alsavex.alaelnet.ui.vallevo.EpisodeDetailsActivity;

import app.ui.AppUtils;

public final class EpisodeDownloadClickListener implements View.OnClickListener {

        public final EpisodeDetailsActivity activity;
        public final LatestEpisodes episode;
        public final Dialog dialog;

        public EpisodeDownloadClickListener(EpisodeDetailsActivity activity,
                LatestEpisodes episode, Dialog dialog) {
            this.activity = activity;
            this.episode = episode;
            this.dialog = dialog;
        }

        @Override
        public void onClick(View v) {
            String serieId = episode.getSerieId();
            AppUtils.startEpisodeDownload(activity, serieId, episode);
            // hide() rather than dismiss() keeps the dialog attached to the activity, so it can be
            // shown again.
            dialog.hide();
        }
    }
