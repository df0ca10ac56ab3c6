/*
 * Receives the stream links resolved for an episode and decides how to play them. It first closes
 * the adapter's loading dialog. When z is true it opens a quality picker listing every link;
 * otherwise it plays the first link directly. In that case the stream mode setting and a stored
 * preference choose between AppUtils.handleStreamLink and the view holder's startPlayback. A pick
 * in the quality picker goes to ChoiceClickListener, along with the picker dialog, the full link
 * list, the episode and its position.
 */
package app.vallevo.listeners;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapters.QualityAdapter;
import app.ads.ChoiceClickListener;
import app.episode.EpisodeDetail;
import resolver.QualityDialog;
import streams.StreamItem;
import app.ui.AppUtils;
import app.ui.listeners.CloseClickListener;
import app.util.ListHelper;

import com.amazon.device.ads.r_2;
import com.alsavex.alaelnet.R;
import com.applovin.adview.b_2;
import com.applovin.impl.et_2;
import com.applovin.impl.tt_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class QualitySelectionCallback implements QualityDialog.LinksCallback {
    public final EpisodesAdapter.EpisodeViewHolder parent;
    /** parent, as the link chooser reads it. */
    public final EpisodesAdapter.EpisodeViewHolder holder;
    public final EpisodeDetail episode;
    public final int position;

    public QualitySelectionCallback(EpisodesAdapter.EpisodeViewHolder parent, EpisodeDetail episode, int position) {
        this.parent = parent;
        this.holder = parent;
        this.episode = episode;
        this.position = position;
    }

    @Override
    public void onLinksLoaded(ArrayList<StreamItem> list, boolean z) {
        // dismiss() can throw IllegalArgumentException when the dialog's window is no longer
        // attached. That case is ignored so link handling still continues.
        try {
            Dialog dialog = parent.adapter.dialog;
            if (dialog != null) {
                dialog.dismiss();
            }
        } catch (IllegalArgumentException ignored) {
        }
        if (z) {
            if (list != null) {
                int size = list.size();
                String[] strArr = new String[size];
                // Labels come only from each item's quality field, in list order, so picker row i
                // maps back to list item i.
                for (int i = 0; i < list.size(); i++) {
                    strArr[i] = list.get(i).quality;
                }
                final Dialog dialog2 = new Dialog(parent.adapter.context);
                RecyclerView findViewById = (RecyclerView) et_2.c(0, b_2.d(dialog2, R.layout.custom_dialog_quality, false), dialog2, R.id.recyclerView);
                findViewById.setLayoutManager(new LinearLayoutManager(parent.adapter.context));
                ArrayList arrayList = new ArrayList(size);
                // The loop advances only by the index the helper returns, here with a step of 1.
                for (int i2 = 0; i2 < size; ) {
                    // the helper adds the entry and returns the next index
                    i2 = ListHelper.addAndAdvance(strArr[i2], arrayList, strArr[i2], i2, 1);
                }
                List unmodifiableList = Collections.unmodifiableList(arrayList);
                QualityAdapter adapter = new QualityAdapter(unmodifiableList);
                findViewById.setAdapter(adapter);
                dialog2.findViewById(R.id.bt_close).setOnClickListener(new CloseClickListener(dialog2, 2));
                adapter.itemClickCallback = new ChoiceClickListener(this, dialog2, list, episode, position);
                dialog2.show();
                return;
            }
            // A null list under z only shows a short toast, and no picker opens.
            Toast.makeText(parent.adapter.context, "NULL", Toast.LENGTH_SHORT).show();
            return;
        }
        // Without the picker, list must be non-null and non-empty, because get(0) is read on both
        // paths below.
        boolean isBackup = parent.adapter.adConfigProvider.getSettings().getStreamMode() == 0;
        boolean isDialog = tt_2.c(parent.adapter.prefs) == 1;
        // This uses non-short-circuit &, so both flags are always computed. For example, stream
        // mode 0 with a preference of 2 takes the handleStreamLink path. Stream mode 0 with a
        // preference of 1, or any other stream mode, goes to startPlayback.
        if (isBackup & (!isDialog)) {
            AppUtils.handleStreamLink(parent.adapter.context, list.get(0).url, episode);
        } else {
            // This uses the episode's first video source with the first link; position is only
            // passed through.
            parent.startPlayback(position, episode, episode.getVideos().get(0), list.get(0).url);
        }
    }

    @Override
    public void onError() {
        // Posting to the main looper makes the error handling run on the UI thread, whatever
        // thread reported the error.
        new Handler(Looper.getMainLooper()).post(new r_2(this, 9));
    }
}
