/*
 * Builds and shows the download options dialog for one episode link, anchored to the bottom of the
 * screen. It inflates the dialog through DialogFactory and wires three option rows to
 * PlayLinkClickListener, ServerDialogClickListener and DownloadOptionClickListener. Each listener
 * gets this runnable, the link, the episode detail and the dialog, so it can reach the adapter and
 * close the dialog afterwards. A close button is wired as well.
 */
package app.vallevo.listeners;

import android.app.Dialog;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;

import app.collections.DismissClickListener;
import app.dialogs.DialogFactory;
import app.episode.EpisodeDetail;
import app.episode.StreamSource;
import app.settings.SdkCallbacks;

import com.alsavex.alaelnet.R;
import com.applovin.impl.ix_2;

public final class DownloadOptionsRunnable implements Runnable {
    public final EpisodesAdapter parent;
    public final String url;
    public final EpisodeDetail session;
    public final StreamSource episode;

    public DownloadOptionsRunnable(EpisodesAdapter parent, String url, EpisodeDetail session, StreamSource episode) {
        this.parent = parent;
        this.url = url;
        this.session = session;
        this.episode = episode;
    }

    @Override
    public void run() {
        final Dialog alertDialog = new Dialog(this.parent.context);
        WindowManager.LayoutParams params = ix_2.b(DialogFactory.setupDialog(alertDialog, 1, R.layout.dialog_download_options, false), 0);
        SdkCallbacks.copyDialogParams2(alertDialog, params);
        params.gravity = Gravity.BOTTOM;
        // -1 is MATCH_PARENT, so together with BOTTOM gravity the window fills the screen from the
        // bottom.
        params.width = -1;
        params.height = -1;
        // The layout must contain these ids. If a row is missing, findViewById returns null and
        // the setOnClickListener call below throws.
        LinearLayout withAdm = (LinearLayout) alertDialog.findViewById(R.id.withAdm);
        LinearLayout withApp = (LinearLayout) alertDialog.findViewById(R.id.withApp);
        LinearLayout with1DM = (LinearLayout) alertDialog.findViewById(R.id.with1DM);
        withAdm.setOnClickListener(new PlayLinkClickListener(this, this.url, this.session, alertDialog));
        with1DM.setOnClickListener(new ServerDialogClickListener(this, this.url, this.session, alertDialog));
        withApp.setOnClickListener(new DownloadOptionClickListener(this, this.session, this.url, this.episode, alertDialog));
        alertDialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(alertDialog, 4));
        alertDialog.show();
        // The edited params reach the window only here, after show().
        alertDialog.getWindow().setAttributes(params);
    }
}
