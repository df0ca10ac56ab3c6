/*
 * Handles a tap on a stream row's download control and picks one of four actions from the
 * download-options setting and the stream's flags. It can open the link in another app, resolve
 * the link into quality options, show a sheet of download methods, or start the download directly.
 * Supported-host links are resolved by a new QualityDialog while a non-cancelable progress dialog
 * waits, and results return through ResolveCallback or SimpleResolveCallback. The resolver and
 * progress dialog are stored on the adapter so those callbacks and the cancel listeners can reach
 * them.
 */
package app.ui.download;

import actions.StreamActionListener;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import app.ui.listeners.DialogCloseListener;
import app.model.stream.StreamLink;
import app.session.StreamSelectListener;
import app.settings.SdkCallbacks;

import com.alsavex.alaelnet.R;
import com.applovin.impl.ix_2;

import app.dialogs.DialogFactory;

import resolver.QualityDialog;

public final class DownloadOptionsClickListener implements View.OnClickListener {
    public final StreamDownloadAdapter.StreamViewHolder holder;
    public final StreamLink stream;

    public DownloadOptionsClickListener(StreamDownloadAdapter.StreamViewHolder holder, StreamLink stream) {
        this.holder = holder;
        this.stream = stream;
    }

    @Override
    public final void onClick(View view) {
        StreamDownloadAdapter.StreamViewHolder viewHolder = holder;
        StreamDownloadAdapter adapter = viewHolder.adapter;
        // Only the value 1 selects the options-sheet flow; any other value takes the plain flow at
        // the bottom.
        int downloadOptions = adapter.config.getSettings().getDownloadOptions();
        StreamLink streamLink = stream;
        if (downloadOptions == 1) {
            // Both flags count only when exactly 1, and external takes priority when both are set.
            if (streamLink.getExternal() == 1) {
                // ACTION_VIEW hands the raw link to whichever app handles that URI. startActivity
                // throws ActivityNotFoundException if no app matches.
                adapter.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(streamLink.getLink())));
                return;
            } else if (streamLink.getSupportedHosts() == 1) {
                adapter.qualityDialog = new QualityDialog(adapter.context);
                // the value is read but not used
                if (adapter.config.getSettings().getResolverConfig() != null) {
                    adapter.config.getSettings().getResolverConfig();
                }
                // Stored on the adapter so CancelQualityDialogListener and ResolveCallback can
                // dismiss it later.
                adapter.progressDialog = new ProgressDialog(adapter.context, R.style.AlertDialogStyle2);
                adapter.progressDialog.setCancelable(false);
                // ResolveCallback shows a quality picker when the resolver asks for a choice;
                // otherwise it queues a download of the first link on the UI thread.
                adapter.qualityDialog.callback = new ResolveCallback(viewHolder, streamLink);
                adapter.progressDialog.setMessage("يرجى الإنتظار....");
                // -2 is DialogInterface.BUTTON_NEGATIVE. Because the dialog is not cancelable,
                // this button is the only way to close it before a result arrives.
                adapter.progressDialog.setButton(-2, "الغاء", new CancelQualityDialogListener(viewHolder));
                adapter.progressDialog.show();
                // In this branch the progress dialog is shown before resolving starts.
                adapter.qualityDialog.resolve(streamLink.getLink());
            } else {
                Dialog dialog = new Dialog(adapter.context);
                WindowManager.LayoutParams windowParams = ix_2.b(DialogFactory.setupDialog(dialog, 1, R.layout.dialog_download_options, false), 0);
                SdkCallbacks.copyDialogParams2(dialog, windowParams);
                // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT for both dimensions.
                windowParams.gravity = 80;
                windowParams.width = -1;
                windowParams.height = -1;
                LinearLayout withAdm = (LinearLayout) dialog.findViewById(R.id.withAdm);
                LinearLayout withApp = (LinearLayout) dialog.findViewById(R.id.withApp);
                LinearLayout with1DM = (LinearLayout) dialog.findViewById(R.id.with1DM);
                // Each of the three options gets its own handler. The in-app option (withApp)
                // starts a download of the stream's link and closes the sheet.
                withAdm.setOnClickListener(new StreamActionListener(2, viewHolder, streamLink));
                with1DM.setOnClickListener(new StreamSelectListener(1, viewHolder, streamLink));
                withApp.setOnClickListener(new DialogDismissClickListener(viewHolder, streamLink, dialog));
                dialog.show();
                dialog.getWindow().setAttributes(windowParams);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseListener(dialog, 2));
                dialog.show();
                dialog.getWindow().setAttributes(windowParams);
            }
        } else if (streamLink.getExternal() == 1) {
            adapter.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(streamLink.getLink())));
            return;
        } else if (streamLink.getSupportedHosts() == 1) {
            adapter.qualityDialog = new QualityDialog(adapter.context);
            // the value is read but not used
            if (adapter.config.getSettings().getResolverConfig() != null) {
                adapter.config.getSettings().getResolverConfig();
            }
            adapter.progressDialog = new ProgressDialog(adapter.context, R.style.AlertDialogStyle2);
            adapter.progressDialog.setCancelable(false);
            // SimpleResolveCallback starts downloads on the view holder directly, and its quality
            // picker uses MultiModeQualityListener in download mode.
            adapter.qualityDialog.callback = new SimpleResolveCallback(viewHolder, streamLink);
            adapter.progressDialog.setMessage("يرجى الإنتظار....");
            adapter.progressDialog.setButton(-2, "الغاء", new CancelDownloadDialogListener(viewHolder));
            // Here resolving starts before the progress dialog is shown, the reverse of the
            // options-sheet branch.
            adapter.qualityDialog.resolve(streamLink.getLink());
            adapter.progressDialog.show();
        } else {
            // Neither flag is set, so the stream's own link is downloaded without resolving.
            viewHolder.startDownload(streamLink, streamLink.getLink());
        }
    }
}
