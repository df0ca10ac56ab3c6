/*
 * Handles the result of resolving an episode's stream links. It first closes the adapter's loading
 * dialog. When qualities are requested, it lists each stream's quality label in a dialog and
 * routes a tap to ServerSelectListener. Without that request it plays the first stream, either
 * through the view holder's startStream or an external player, depending on settings. Errors are
 * handed to ServerErrorRetryRunnable on the main thread.
 */
package app.vallevo.listeners;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.episode.EpisodeDetail;
import app.ui.AppUtils;
import app.ui.listeners.DialogDismissClickListener;

import com.alsavex.alaelnet.R;
import com.applovin.impl.et_2;
import com.applovin.impl.tt_2;

import adapters.QualityAdapter;
import app.util.ListHelper;
import resolver.QualityDialog;
import streams.StreamItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class QualityChoiceListener implements QualityDialog.LinksCallback {
    /**
     * viewHolder and owner are both set to the same view holder.
     */
    public final EpisodesAdapter.EpisodeViewHolder viewHolder;
    public final EpisodesAdapter.EpisodeViewHolder owner;
    public final EpisodeDetail episode;
    public final int position;

    public QualityChoiceListener(EpisodesAdapter.EpisodeViewHolder viewHolder2, EpisodeDetail episode, int pos) {
        this.viewHolder = viewHolder2;
        this.owner = viewHolder2;
        this.episode = episode;
        this.position = pos;
    }

    @Override // resolver.QualityDialog.LinksCallback
    public final void onLinksLoaded(ArrayList<StreamItem> arrayList, boolean showQualities) {
        EpisodesAdapter.EpisodeViewHolder viewHolder = this.viewHolder;
        // If dismiss throws IllegalArgumentException, the exception is swallowed so the links are
        // still handled.
        try {
            Dialog dialog = viewHolder.adapter.loadingDialog;
            if (dialog != null) {
                dialog.dismiss();
            }
        } catch (IllegalArgumentException unused) {
        }
        int i2 = 0;
        if (showQualities) {
            if (arrayList != null) {
                int size = arrayList.size();
                // Labels shown in the quality list.
                String[] strArr = new String[size];
                // The labels keep the list order, so label k belongs to stream k.
                for (int i3 = 0; i3 < arrayList.size(); i3++) {
                    strArr[i3] = arrayList.get(i3).quality;
                }
                Dialog dialog2 = new Dialog(viewHolder.adapter.context);
                RecyclerView recyclerView2 = (RecyclerView) et_2.c(0, com.applovin.adview.b_2.d(dialog2, R.layout.custom_dialog_quality, false), dialog2, R.id.recyclerView);
                recyclerView2.setLayoutManager(new LinearLayoutManager(viewHolder.adapter.context));
                ArrayList arrayList2 = new ArrayList(size);
                // The index advances by the value addAndAdvance returns. It is called with the
                // label twice, the target list, the current index and 1.
                while (i2 < size) {
                    i2 = ListHelper.addAndAdvance(strArr[i2], arrayList2, strArr[i2], i2, 1);
                }
                List unmodifiableList = Collections.unmodifiableList(arrayList2);
                QualityAdapter qualityAdapter = new QualityAdapter(unmodifiableList);
                recyclerView2.setAdapter(qualityAdapter);
                dialog2.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClickListener(dialog2, 1));

                // The tap handler gets the dialog, the full stream list, the episode and the
                // position, so it can act on the chosen stream.
                qualityAdapter.itemClickCallback = new ServerSelectListener(this, dialog2, arrayList, episode, position);
                dialog2.show();

            } else {
                // A null list with qualities requested shows a short toast reading NULL, and no
                // dialog opens.
                Toast.makeText(viewHolder.adapter.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else if (viewHolder.adapter.settingsRepository.getSettings().getPlayerChoice() != 0 || tt_2.c(viewHolder.adapter.preferences) == 1) {

            // This path and the external one both read arrayList.get(0), so the list must hold at
            // least one stream. A player choice other than 0, or tt_2.c of the preferences equal
            // to 1, selects the in-app startStream.
            viewHolder.startStream(this.position, this.episode, this.episode.getVideos().get(this.position), arrayList.get(0).url);
        } else {
            AppUtils.playInExternalPlayer(viewHolder.adapter.context, arrayList.get(0).url, this.episode);
        }
    }

    @Override // resolver.QualityDialog.LinksCallback
    public final void onError() {
        // Posting to a Handler on the main looper makes the retry run on the UI thread, whatever
        // thread reported the error.
        new Handler(Looper.getMainLooper()).post(new ServerErrorRetryRunnable(this, position, episode));
    }
}
