/*
 * Click handler that starts downloading a given URL for the stream held by a DownloadLinkRunnable,
 * using that runnable's view holder, then dismisses the dialog it was given.
 */
package app.ui.download;

import android.app.Dialog;
import android.view.View;

import app.ui.AppUtils;

public final class DownloadClickListener implements View.OnClickListener {
    public final DownloadLinkRunnable holder;
    public final String url;
    public final Dialog dialog;

    public DownloadClickListener(DownloadLinkRunnable runnable, String url, Dialog dialog) {
        this.holder = runnable;
        this.url = url;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        StreamDownloadAdapter adapter = holder.holder.adapter;
        // The URL passed to the constructor, not the stream's own link, is the one downloaded.
        holder.holder.startDownload(holder.stream, url);
        dialog.dismiss();
    }
}
