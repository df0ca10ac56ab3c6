/*
 * Handles the in-app download choice in the download options dialog. It starts the download
 * through the adapter that owns the runnable, passing the episode detail, link and stream source,
 * then closes the dialog.
 */
package app.vallevo.listeners;

import android.app.Dialog;
import android.view.View;

import app.episode.EpisodeDetail;
import app.episode.StreamSource;

public final class DownloadOptionClickListener implements View.OnClickListener {
    public final DownloadOptionsRunnable owner;
    public final EpisodeDetail session;
    public final String url;
    public final StreamSource episode;
    public final Dialog dialog;

    public DownloadOptionClickListener(DownloadOptionsRunnable owner, EpisodeDetail session, String url, StreamSource episode, Dialog dialog) {
        this.owner = owner;
        this.session = session;
        this.url = url;
        this.episode = episode;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        EpisodesAdapter episodesAdapter = owner.parent;
        episodesAdapter.startDownload(session, url, episode);
        // The dialog is dismissed only after startDownload returns, so an exception there leaves
        // the dialog open.
        dialog.dismiss();
    }
}
