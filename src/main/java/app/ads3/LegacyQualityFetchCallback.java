/*
 * Receives the result of a quality lookup for an episode and first closes the shared progress
 * dialog. On success it shows a dialog listing the quality names and leaves the choice to
 * EntityQualityClickListener. On failure it hands the first stream's URL straight to the session
 * or the player. The media, history and index given to the constructor pass unchanged to whichever
 * path runs, and errors are handled on the main thread.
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
import app.model.HomeData;
import app.ui.AppUtils;
import adapters.QualityAdapter;
import app.ads.DialogCloseClickListener;
import app.util.ListHelper;
import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.data.local.entity.History;
import com.applovin.impl.et_2;
import com.applovin.impl.tt_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LegacyQualityFetchCallback implements LinksCallback {

    public final AdManager.AdSession.AdSessionFallbackCallback parent;

    public final HomeData media;

    public final History history;

    public final int index;

    public LegacyQualityFetchCallback(AdManager.AdSession.AdSessionFallbackCallback session, HomeData media, History history, int index) {
        parent = session;
        this.media = media;
        this.history = history;
        this.index = index;
    }

    @Override
    public void onLinksLoaded(ArrayList<StreamItem> qualities, boolean isSuccessful) {
        try {
            // Dismissing a dialog whose window is already detached throws
            // IllegalArgumentException; it is swallowed so the links are still handled.
            if (parent.session.manager.progressDialog != null) parent.session.manager.progressDialog.dismiss();
        } catch (IllegalArgumentException e) {
            // ignored
        }
        if (isSuccessful) {
            if (qualities != null) {
                int listLength = qualities.size();
                // Names are copied in list order, so dialog row i matches qualities.get(i); an
                // empty list opens a dialog with no rows.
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
                    // The loop has no increment of its own and depends on the index returned here
                    // to move forward.
                    i = ListHelper.addAndAdvance(q, qualityName, q, i, 1);
                }
                // A read-only view is given to the adapter, so the shown names cannot be changed
                // through it.
                List<String> qualityNames = Collections.unmodifiableList(qualityName);

                QualityAdapter adapter = new QualityAdapter(qualityNames);
                recyclerView.setAdapter(adapter);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseClickListener(dialog, 3));
                adapter.itemClickCallback = new EntityQualityClickListener(this, qualities, media, history, index);
                dialog.show();
            } else
                Toast.makeText(parent.session.manager.context, "NULL", Toast.LENGTH_SHORT).show();
        } else {
            // The non-short-circuit | evaluates both conditions even when the ad mode alone
            // already selects the session path; on failure no dialog appears and only the first
            // stream's URL is used.
            if (parent.session.manager.adConfigProvider.getAdConfig().getAdMode() != 0 | tt_2.c(parent.session.manager.adSettings) == 1) {
                AdManager.AdSession.resolveEpisodeLink(parent.session, media, history, index, qualities.get(0).url);
            } else {
                AppUtils.playEpisode(parent.session.manager.context, qualities.get(0).url, media.getEpisodes().get(0));
            }
        }
    }

    @Override
    public void onError() {
        // Posting to a Handler on the main looper runs the error work on the UI thread, whichever
        // thread reported the error.
        new Handler(Looper.getMainLooper()).post(new androidx.activity.k_2(this, 8));
    }
}
