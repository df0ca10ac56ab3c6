/*
 * Click handler for the in-app option of the download options sheet. It starts downloading the
 * stream's own link through the view holder and then closes the sheet.
 */
package app.ui.download;

import android.app.Dialog;
import android.view.View;

import app.model.stream.StreamLink;

public final class DialogDismissClickListener implements View.OnClickListener {
    public final StreamDownloadAdapter.StreamViewHolder holder;
    public final StreamLink stream;
    public final Dialog dialog;

    public DialogDismissClickListener(StreamDownloadAdapter.StreamViewHolder viewHolder, StreamLink streamLink, Dialog dialog) {
        this.holder = viewHolder;
        this.stream = streamLink;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Uses the stream entry's unresolved link, unlike the quality paths, which pass a chosen
        // resolved URL.
        this.holder.startDownload(this.stream, this.stream.getLink());
        this.dialog.dismiss();
    }
}
