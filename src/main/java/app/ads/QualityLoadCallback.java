/*
 * Receives resolved stream links for one latest episode and routes them. It first closes the
 * adapter's current dialog. Then it either builds a quality-picker dialog whose row clicks go to
 * QualityItemClickListener, or plays the first link right away. The direct path and the picker's
 * click path apply the same rule, direct play mode 0 together with tt_2.c not returning 1, to
 * choose between AppUtils.openStream and the holder's playStream.
 */
package app.ads;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.data.model.episode.LatestEpisodes;
import com.applovin.impl.et_2;
import com.applovin.impl.tt_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import adapters.QualityAdapter;
import app.util.ListHelper;
import resolver.QualityDialog;
import streams.StreamItem;
import app.ui.AppUtils;

/**
 * Callback for resolved stream links. When the flag is set it shows a
 * quality-picker dialog for the list; otherwise the first link is opened
 * directly or handed to the rewarded flow. Errors are posted to the main thread.
 */
public final class QualityLoadCallback implements QualityDialog.LinksCallback {
    public final LatestEpisodesAdapter.LatestEpisodesHolder callbackOwner;
    public final LatestEpisodes episode;

    public QualityLoadCallback(LatestEpisodesAdapter.LatestEpisodesHolder rewardedCallbackOwner, LatestEpisodes latestEpisodes) {
        this.callbackOwner = rewardedCallbackOwner;
        this.episode = latestEpisodes;
    }

    @Override
    public final void onLinksLoaded(ArrayList<StreamItem> arrayList, boolean z) {
        // dismiss can throw IllegalArgumentException when the dialog's window is no longer
        // attached. The exception is swallowed so the links are still handled.
        try {
            if (this.callbackOwner.this$0.currentDialog != null) {
                this.callbackOwner.this$0.currentDialog.dismiss();
            }
        } catch (IllegalArgumentException e) {
        }
        LatestEpisodes latestEpisodes = this.episode;
        // A true flag asks for a choice to be shown. In that mode a null list only produces a
        // toast.
        if (z) {
            if (arrayList != null) {
                int size = arrayList.size();
                String[] strArr = new String[size];
                for (int i = 0; i < arrayList.size(); i++) {
                    strArr[i] = ((StreamItem) arrayList.get(i)).quality;
                }
                Dialog dialog = new Dialog(this.callbackOwner.this$0.context);
                RecyclerView findView = (RecyclerView) et_2.c(0, com.applovin.adview.b_2.d(dialog, R.layout.custom_dialog_quality, false), dialog, R.id.recyclerView);
                findView.setLayoutManager(new LinearLayoutManager(this.callbackOwner.this$0.context));
                // The initial capacity allows one entry per quality label.
                ArrayList arrayList2 = new ArrayList(size);
                int i2 = 0;
                // i2 advances only through the value ListHelper.addAndAdvance returns, which must
                // eventually reach size or the loop never ends.
                while (i2 < size) {
                    String obj = strArr[i2];
                    i2 = ListHelper.addAndAdvance(obj, arrayList2, obj, i2, 1);
                }
                // The adapter receives a read-only view of the labels.
                List qualities = Collections.unmodifiableList(arrayList2);
                QualityAdapter qualityAdapter = new QualityAdapter(qualities);
                findView.setAdapter(qualityAdapter);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener2(dialog, 0));
                // Row indexes are used as indexes into the original StreamItem list, so the
                // adapter's rows must match arrayList in count and order.
                qualityAdapter.itemClickCallback = new QualityItemClickListener(this, arrayList, latestEpisodes);
                // The click callback is set before show, so no row can be tapped without it.
                dialog.show();
                return;
            }
            // Only a null list lands here. An empty list still opens a picker with no rows.
            Toast.makeText(this.callbackOwner.this$0.context, "NULL", 0).show();
            return;
        }
        // Without a picker the first link is used, so the list must hold at least one item.
        // Example: direct play mode 0 with tt_2.c returning 0 opens the link with
        // AppUtils.openStream; mode 1, or tt_2.c returning 1, sends it to playStream.
        boolean z2 = this.callbackOwner.this$0.adConfigProvider.getSettings().getDirectPlayMode() == 0;
        LatestEpisodesAdapter rewardedHost = this.callbackOwner.this$0;
        // & on booleans evaluates both sides, so tt_2.c is called even when the mode check has
        // already failed.
        if (z2 & (tt_2.c(rewardedHost.profileManager) != 1)) {
            AppUtils.openStream(rewardedHost.context, ((StreamItem) arrayList.get(0)).url, latestEpisodes, rewardedHost.adConfigProvider);
            return;
        }
        LatestEpisodesAdapter.LatestEpisodesHolder.playStream(this.callbackOwner, latestEpisodes, ((StreamItem) arrayList.get(0)).url);
    }

    @Override
    public final void onError() {
        // The error is posted to the main looper, so this method may be called from any thread.
        // c_2 receives this callback and the value 3.
        new Handler(Looper.getMainLooper()).post(new com.google.android.material.bottomappbar.c_2(this, 3));
    }
}
