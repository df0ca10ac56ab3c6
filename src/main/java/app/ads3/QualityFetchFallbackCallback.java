/*
 * Handles quality links for a media item that has no episode index of its own. It closes the
 * shared progress dialog, then shows a quality picker whose taps go to MultiModeQualityListener,
 * or on a failed lookup plays or resolves the first stream. History comes from the session
 * callback rather than the constructor, and both direct paths use stream link 0.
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
import app.ui.download.MultiModeQualityListener;
import app.ui.listeners.DialogDismissClickListener2;
import app.util.ListHelper;
import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.data.local.entity.History;
import com.alsavex.alaelnet.data.local.entity.Media;
import com.applovin.impl.et_2;
import com.applovin.impl.tt_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class QualityFetchFallbackCallback implements LinksCallback {

    public final AdManager.AdSession.AdSessionCallback parent;

    public final Media media;

    public QualityFetchFallbackCallback(AdManager.AdSession.AdSessionCallback session, Media media) {
        parent = session;
        this.media = media;
    }

    @Override
    public void onLinksLoaded(ArrayList<StreamItem> qualities, boolean isSuccessful) {
        try {
            // If the dialog's window is already gone, dismiss throws IllegalArgumentException;
            // ignoring it keeps link handling going.
            if (parent.session.manager.progressDialog != null) parent.session.manager.progressDialog.dismiss();
        } catch (IllegalArgumentException e) {
            // ignored
        }
        if (isSuccessful) {
            if (qualities != null) {
                int listLength = qualities.size();
                // Row i of the dialog shows qualities.get(i).quality, keeping rows and streams
                // aligned by position.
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
                    // The loop depends on the returned index to advance, since the header does not
                    // increment i.
                    i = ListHelper.addAndAdvance(q, qualityName, q, i, 1);
                }
                List<String> qualityNames = Collections.unmodifiableList(qualityName);

                QualityAdapter adapter = new QualityAdapter(qualityNames);
                recyclerView.setAdapter(adapter);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClickListener2(dialog, 3));
                // Gets the session's history and the full qualities list, so a tapped row can be
                // mapped back to its stream.
                adapter.itemClickCallback = new MultiModeQualityListener(this, qualities, media, parent.history);
                dialog.show();
            } else
                Toast.makeText(parent.session.manager.context, "NULL", Toast.LENGTH_SHORT).show();
        } else {

            // Both conditions are evaluated because | does not short-circuit; with the session
            // path the episode index is fixed at 0.
            if (parent.session.manager.adConfigProvider.getAdConfig().getAdMode() != 0 | tt_2.c(parent.session.manager.adSettings) == 1) {
                AdManager.AdSession.resolveMediaLink(parent.session, media, 0, parent.history, qualities.get(0).url);
            } else {
                // Without an index, direct playback always pairs the first stream's URL with
                // stream link 0.
                AppUtils.playStream(parent.session.manager.context, media, qualities.get(0).url, media.getStreamLinks().get(0));
            }
        }
    }

    @Override
    public void onError() {
        // Queues the error work on the main looper so it runs on the UI thread.
        new Handler(Looper.getMainLooper()).post(new com.appsflyer.internal.l_2(this, 5));
    }
}
