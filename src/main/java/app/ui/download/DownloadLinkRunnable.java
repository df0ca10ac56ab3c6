/*
 * Holds the row's holder, the resolved url and its stream link for one run. The run closes the
 * adapter's progress dialog and then builds the options dialog from the adapter's context. It
 * wires the in-app and close buttons, shows the dialog, and only then applies the adjusted window
 * parameters.
 */
package app.ui.download;

import android.app.Dialog;
import android.view.WindowManager;

import com.alsavex.alaelnet.R;
import com.applovin.impl.ix_2;

import app.dialogs.DialogFactory;
import app.model.stream.StreamLink;
import app.settings.SdkCallbacks;
import app.ui.listeners.DialogCloseListener;

/**
 * Run on the UI thread once a download link is resolved: closes the wait dialog and offers the
 * download of the resolved URL in the app.
 */
public final class DownloadLinkRunnable implements Runnable {
    public final StreamDownloadAdapter.StreamViewHolder holder;
    public final String url;
    public final StreamLink stream;

    public DownloadLinkRunnable(StreamDownloadAdapter.StreamViewHolder holder, String url, StreamLink stream) {
        this.holder = holder;
        this.url = url;
        this.stream = stream;
    }

    @Override
    public void run() {
        StreamDownloadAdapter adapter = holder.adapter;
        // The progress dialog may be absent, and the check keeps run from failing then.
        if (adapter.progressDialog != null) {
            adapter.progressDialog.dismiss();
        }
        Dialog dialog = new Dialog(adapter.context);
        WindowManager.LayoutParams windowParams = ix_2.b(DialogFactory.setupDialog(dialog, 1, R.layout.dialog_download_options, false), 0);
        SdkCallbacks.copyDialogParams2(dialog, windowParams);
        windowParams.gravity = 80;
        windowParams.width = -1;
        windowParams.height = -1;
        // Receives this runnable, the url and the dialog, so its handler can start the download
        // and close the dialog.
        dialog.findViewById(R.id.withApp).setOnClickListener(new DownloadClickListener(this, url, dialog));
        dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseListener(dialog, 2));
        dialog.show();
        // Applied after show, once the dialog's window is up, so the values set above take effect
        // on it.
        dialog.getWindow().setAttributes(windowParams);
    }
}
