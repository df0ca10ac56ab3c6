/*
 * Click handler that opens a stored server URL through AppUtils.openServerLink and then dismisses
 * the dialog. It takes the context, title and settings repository from the EpisodesAdapter reached
 * through its DownloadOptionsRunnable owner.
 */
package app.vallevo.listeners;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import app.episode.EpisodeDetail;
import app.ui.AppUtils;

public final class ServerDialogClickListener implements View.OnClickListener {

    public final Dialog dialog;
    public final DownloadOptionsRunnable owner;
    public final EpisodeDetail source;
    public final String url;

    public ServerDialogClickListener(DownloadOptionsRunnable downloadOptionsRunnable, String str, EpisodeDetail episodeDetail, Dialog dialog2) {
        this.owner = downloadOptionsRunnable;
        this.url = str;
        this.source = episodeDetail;
        this.dialog = dialog2;
    }

    @Override
    public final void onClick(View view) {
        // The adapter is read at click time, so its current title and settings are used rather
        // than those at construction.
        EpisodesAdapter episodesAdapter = this.owner.parent;
        Context context = episodesAdapter.context;
        String str = this.url;
        AppUtils.openServerLink(context, str, episodesAdapter.title, episodesAdapter.settingsRepository, this.source, true);
        this.dialog.dismiss();
    }
}
