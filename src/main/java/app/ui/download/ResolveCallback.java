/*
 * Receives the resolver's result in the options-sheet download flow. It first closes the adapter's
 * progress dialog. It then either shows a dialog listing each resolved link's quality name, with
 * clicks routed to QualityChoiceListener, or, when no choice is requested, posts a download of the
 * first link to the UI thread through DownloadLinkRunnable. On error it closes the progress dialog
 * and shows a short toast.
 */
package app.ui.download;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.model.stream.StreamLink;
import app.ui.listeners.DialogDismissListener2;

import com.alsavex.alaelnet.R;
import com.applovin.impl.et_2;

import app.util.ListHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import streams.StreamItem;

import adapters.QualityAdapter;

import resolver.QualityDialog;

public final class ResolveCallback implements QualityDialog.LinksCallback {
    public final StreamDownloadAdapter.StreamViewHolder holder;
    public final StreamLink stream;

    public ResolveCallback(StreamDownloadAdapter.StreamViewHolder viewHolder, StreamLink streamLink) {
        this.holder = viewHolder;
        this.stream = streamLink;
    }

    @Override
    public final void onLinksLoaded(ArrayList<StreamItem> arrayList, boolean chooseQuality) {
        StreamDownloadAdapter.StreamViewHolder viewHolder = holder;
        // dismiss can throw IllegalArgumentException when the dialog's window is no longer
        // attached. That exception is swallowed so the result is still handled.
        try {
            Dialog progressDialog = viewHolder.adapter.progressDialog;
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        } catch (IllegalArgumentException unused) {
        }
        StreamLink streamLink = stream;
        if (chooseQuality) {
            // With a choice requested, a null or empty list shows a short "NULL" toast and stops.
            if (arrayList == null || arrayList.isEmpty()) {
                Toast.makeText(viewHolder.adapter.context, "NULL", 0).show();
                return;
            }
            // Quality names are copied in list order, so picker row i matches element i of
            // arrayList.
            int size = arrayList.size();
            String[] strArr = new String[size];
            for (int i = 0; i < arrayList.size(); i++) {
                strArr[i] = arrayList.get(i).quality;
            }
            Context context = viewHolder.adapter.context;
            Dialog dialog = new Dialog(context);
            RecyclerView recyclerView = (RecyclerView) et_2.c(0,
                    com.applovin.adview.b_2.d(dialog, R.layout.custom_dialog_quality, false), dialog,
                    R.id.recyclerView);
            recyclerView.setLayoutManager(new LinearLayoutManager(viewHolder.adapter.context));
            ArrayList arrayList2 = new ArrayList(size);
            // the helper adds each quality name and returns the next index
            for (int i11 = 0; i11 < size; i11 = ListHelper.addAndAdvance(strArr[i11], arrayList2, strArr[i11], i11, 1)) {
            }
            // The quality adapter receives a read-only view of the names.
            List qualityNames = Collections.unmodifiableList(arrayList2);
            QualityAdapter qualityAdapter = new QualityAdapter(qualityNames);
            recyclerView.setAdapter(qualityAdapter);
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener2(dialog, 2));
            // The full link list is passed on so the clicked index can be mapped back to its URL.
            qualityAdapter.itemClickCallback = new QualityChoiceListener(this, dialog, streamLink, arrayList);
            dialog.show();
            return;
        }
        // Without a choice only the first link is used. On this path the list must be non-null and
        // non-empty, since it is not checked here.
        String firstUrl = arrayList.get(0).url;
        ((Activity) viewHolder.adapter.context).runOnUiThread(new DownloadLinkRunnable(viewHolder, firstUrl, streamLink));
    }

    @Override
    public final void onError() {
        StreamDownloadAdapter.StreamViewHolder viewHolder = holder;
        // Requires progressDialog to be set; DownloadOptionsClickListener assigns it before
        // calling resolve.
        viewHolder.adapter.progressDialog.dismiss();
        Toast.makeText(viewHolder.adapter.context, "جرب سيرفر اخر", 0).show();
    }
}
