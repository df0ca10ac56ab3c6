/*
 * Handles the links found for one stream of a media item. It dismisses the shared progress dialog,
 * then either offers a quality picker whose taps go to MediaQualityClickListener or, when the
 * lookup reports failure, uses the first stream directly. Media, index and history are carried
 * into both paths, and errors are handled on the main thread.
 */
package app.ads3;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import resolver.QualityDialog.LinksCallback;
import streams.StreamItem;
import app.ui.AppUtils;
import adapters.QualityAdapter;
import app.ui.listeners.DismissClickListener;
import app.util.ListHelper;
import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.data.local.entity.History;
import com.alsavex.alaelnet.data.local.entity.Media;
import com.applovin.impl.et_2;
import com.applovin.impl.tt_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class QualityFetchCallback implements LinksCallback {

    public final AdManager.AdSession.AdSessionCallback parent;

    public final Media media;

    public final int index;

    public final History history;

    public QualityFetchCallback(AdManager.AdSession.AdSessionCallback session, Media media, int index, History history) {
        parent = session;
        this.media = media;
        this.index = index;
        this.history = history;
    }

    @Override
    public void onLinksLoaded(ArrayList<StreamItem> qualities, boolean isSuccessful) {
        try {
            // A detached dialog window makes dismiss throw IllegalArgumentException; catching it
            // lets the results still be shown.
            if (parent.session.manager.progressDialog != null) parent.session.manager.progressDialog.dismiss();
        } catch (IllegalArgumentException e) {
            // ignored
        }
        if (isSuccessful) {
            if (qualities != null) {
                int listLength = qualities.size();
                // Qualities holding 480p and 720p give the names 480p and 720p in that order, so
                // tapping row 1 picks the 720p stream.
                String[] quality = new String[listLength];
                for (int i = 0; i < qualities.size(); i++) {
                    quality[i] = qualities.get(i).quality;
                }

                Dialog dialog = new Dialog(parent.session.manager.context);
                // Sets up the quality dialog layout and looks up its list view
                RecyclerView recyclerView = (RecyclerView) et_2.c(0,
                        com.applovin.adview.b_2.d(dialog, R.layout.custom_dialog_quality, false), dialog,
                        R.id.recyclerView);
                recyclerView.setLayoutManager(new LinearLayoutManager(parent.session.manager.context));
                ArrayList<String> qualityName = new ArrayList<>(listLength);
                for (int i = 0; i < listLength; ) {
                    String q = quality[i];
                    // Because the loop header has no increment, the index returned here alone
                    // moves i forward.
                    i = ListHelper.addAndAdvance(q, qualityName, q, i, 1);
                }
                // Wrapped read-only before being handed to the adapter.
                List<String> qualityNames = Collections.unmodifiableList(qualityName);

                QualityAdapter adapter = new QualityAdapter(qualityNames);
                recyclerView.setAdapter(adapter);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog, 2));
                // The listener receives the full qualities list so a row position maps back to its
                // StreamItem.
                adapter.itemClickCallback = new MediaQualityClickListener(this, qualities, media, index, history);
                dialog.show();
            } else
                Toast.makeText(parent.session.manager.context, "NULL", Toast.LENGTH_SHORT).show();
        } else {
            // Both operands of | are evaluated; either a non-zero ad mode or the second check
            // equal to 1 routes the URL through the session.
            if (parent.session.manager.adConfigProvider.getAdConfig().getAdMode() != 0 | tt_2.c(parent.session.manager.adSettings) == 1) {
                AdManager.AdSession.resolveMediaLink(parent.session, media, index, history, qualities.get(0).url);
            } else {
                // Plays the first stream's URL paired with the stream link at index.
                AppUtils.playStream(parent.session.manager.context, media, qualities.get(0).url, media.getStreamLinks().get(index));
            }
        }
    }

    @Override
    public void onError() {
        // Error handling is queued on the main looper so it runs on the UI thread.
        new Handler(Looper.getMainLooper()).post(new com.applovin.exoplayer2.ui.n_2(this, 6));
    }
}
