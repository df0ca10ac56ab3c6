/*
 * Click handler for the quality picker opened by ResolveCallback. It closes the picker, queues a
 * DownloadLinkRunnable on the UI thread with the chosen quality's URL, and logs that URL through
 * Timber.
 */
package app.ui.download;

import android.app.Activity;
import android.app.Dialog;

import app.model.stream.StreamLink;

import java.util.ArrayList;

import streams.StreamItem;

import adapters.QualityAdapter;
import timber.log.Timber;

public final class QualityChoiceListener implements QualityAdapter.ItemClickCallback {
    public final ResolveCallback parent;
    public final Dialog dialog;
    public final StreamLink stream;
    public final ArrayList qualities;

    public QualityChoiceListener(ResolveCallback resolveCallback, Dialog dialog, StreamLink streamLink, ArrayList arrayList) {
        this.parent = resolveCallback;
        this.dialog = dialog;
        this.stream = streamLink;
        this.qualities = arrayList;
    }

    @Override
    public final void onItemClick(int i) {
        String loggedUrl;
        ResolveCallback resolveCallback = this.parent;
        // The picker is closed before the download is queued. The index is read from the link list
        // captured when the picker was built, so it lines up with the names shown.
        this.dialog.dismiss();
        ArrayList arrayList = this.qualities;
        String selectedUrl = ((StreamItem) arrayList.get(i)).url;
        StreamDownloadAdapter.StreamViewHolder viewHolder = resolveCallback.holder;
        ((Activity) viewHolder.adapter.context).runOnUiThread(new DownloadLinkRunnable(viewHolder, selectedUrl, this.stream));
        // Reads the same element again for the log, so loggedUrl equals selectedUrl.
        loggedUrl = ((StreamItem) arrayList.get(i)).url;
        Timber.d(loggedUrl, new Object[0]);
    }
}
