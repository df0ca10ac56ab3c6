/*
 * Builds and shows a bottom download-options dialog for one stream URL and episode. Three option
 * rows each get their own click listener. Every listener receives the same presenter, URL and
 * episode plus the dialog itself, so it can close the dialog after acting. Each call to run()
 * builds a new Dialog, so running it twice shows two separate sheets.
 */
package app.details;

import android.app.Dialog;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.alsavex.alaelnet.R;
import com.applovin.impl.ix_2;

import app.dialogs.DialogFactory;
import app.episode.EpisodeDetail;
import app.episode.StreamSource;
import app.settings.SdkCallbacks;
import app.ui.listeners.ActionClickListener2;

public final class DownloadOptionsRunnable implements Runnable {
    public final StreamManager presenter;
    public final String url;
    public final EpisodeDetail anime;
    public final StreamSource episode;

    public DownloadOptionsRunnable(StreamManager presenter, String url, EpisodeDetail anime, StreamSource episode) {
        this.presenter = presenter;
        this.url = url;
        this.anime = anime;
        this.episode = episode;
    }

    @Override
    public final void run() {
        StreamManager presenter = this.presenter;
        final Dialog dialog = new Dialog(presenter.context);
        // The layout params are taken from the window that DialogFactory.setupWindow prepares with
        // the download-options layout. They are edited below and applied only at the end.
        final WindowManager.LayoutParams wmlp = ix_2.b(DialogFactory.setupWindow(dialog, 1, R.layout.dialog_download_options, false), 0);

            SdkCallbacks.copyDialogParams2(dialog, wmlp);

        // Bottom gravity with match-parent width and height makes the sheet cover the screen,
        // anchored at the bottom.
        wmlp.gravity = Gravity.BOTTOM;
        wmlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wmlp.height = WindowManager.LayoutParams.MATCH_PARENT;
        LinearLayout admDownload = (LinearLayout) dialog.findViewById(R.id.withAdm);
        LinearLayout appDownload = (LinearLayout) dialog.findViewById(R.id.withApp);
        LinearLayout withOneDM = (LinearLayout) dialog.findViewById(R.id.with1DM);
        // The listeners share this dialog so each can dismiss it. Only the in-app option,
        // ServerSelectListener, also receives the StreamSource.
        admDownload.setOnClickListener(new MultiActionClickListener(this.presenter, this.url, this.anime, dialog));
        withOneDM.setOnClickListener(new OneDmDownloadClickListener(this.presenter, this.url, this.anime, dialog));
        appDownload.setOnClickListener(new ServerSelectListener(this.presenter,this.anime, this.url,this.episode, dialog));
        ActionClickListener2 listener = new ActionClickListener2(dialog, 7);
        dialog.findViewById(R.id.bt_close).setOnClickListener(listener);
        dialog.show();
        // The edited params are pushed to the window after show(), so they act on the dialog that
        // is now displayed.
        dialog.getWindow().setAttributes(wmlp);
    }
}
