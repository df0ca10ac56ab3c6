/*
 * Receives the stream links resolved for a source and either lets the user choose a quality or
 * opens the first link. It first closes any dialog held as the ad manager's current dialog. When z
 * is true, a dialog lists each link's quality label and a FallbackQualitySelectListener opens the
 * tapped entry at the stored index. When z is false, the first link opens at once. The ad settings
 * decide which opener runs: openStream when the default network index is 0 and tt_2.c does not
 * return 1, otherwise AdSession.openSourceAt.
 */
package app.ads3;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapters.QualityAdapter;
import app.episode.EpisodeDetail;
import app.model.HomeData;
import app.moviedetails.listeners.DismissClickListener;
import app.ui.AppUtils;
import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.data.local.entity.History;
import com.applovin.impl.et_2;
import com.applovin.impl.tt_2;
import com.applovin.impl.vy_2;
import config.AdConfigProvider;
import resolver.QualityDialog;
import streams.StreamItem;
import app.util.ListHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AlternateQualityLoadCallback implements QualityDialog.LinksCallback {

    /**
     * Passed as the index to openSourceAt and to the selection listener.
     */
    public final int index;
    public final History history;
    public final HomeData source;
    public final AdManager.AdSession.AdSessionHolder holder;

    public AlternateQualityLoadCallback(AdManager.AdSession.AdSessionHolder adSessionHolder, HomeData homeData, History history, int index) {
        this.holder = adSessionHolder;
        this.source = homeData;
        this.history = history;
        this.index = index;
    }

    @Override
    public final void onError() {
        // Posted to the main looper so the error handling runs on the UI thread, whichever thread
        // the resolver calls back on.
        new Handler(Looper.getMainLooper()).post(new vy_2(this, 9));
    }

    @Override
    public final void onLinksLoaded(ArrayList<StreamItem> arrayList, boolean z) {
        AdManager.AdSession.AdSessionHolder holder = this.holder;
        // An IllegalArgumentException from dismissing is swallowed so the new links are still
        // handled.
        try {
            Dialog dialog = holder.adSession.adManager.currentDialog;
            if (dialog != null) {
                dialog.dismiss();
            }
        } catch (IllegalArgumentException unused) {
        }
        History history = this.history;
        int defaultIndex = this.index;
        if (z) {
            // If the list is null while z is true, a "NULL" toast appears and nothing opens.
            if (arrayList != null) {
                String[] names = new String[arrayList.size()];
                int i = 0;
                // Labels keep the list order, so dialog row i matches arrayList index i; the
                // selection listener depends on this when it looks up the tapped row.
                for (int i2 = 0; i2 < arrayList.size(); i2++) {
                    names[i2] = arrayList.get(i2).quality;
                }
                Context context = holder.adSession.adManager.context;
                Dialog dialog2 = new Dialog(context);
                RecyclerView recycler = (RecyclerView)et_2.c(0,
                        com.applovin.adview.b_2.d(dialog2, R.layout.custom_dialog_quality, false), dialog2,
                        R.id.recyclerView);
                Context context2 = holder.adSession.adManager.context;
                LinearLayoutManager layoutManager = new LinearLayoutManager(context2);
                recycler.setLayoutManager(layoutManager);
                ArrayList names2 = new ArrayList(names.length);
                while (i < names.length) {
                    String str = names[i];
                    // The returned value becomes the next i, so the loop advances only through
                    // what addAndAdvance returns.
                    i = ListHelper.addAndAdvance(str, names2, str, i, 1);
                }
                // The adapter receives a read-only view of the labels.
                List names3 = Collections.unmodifiableList(names2);
                QualityAdapter adapter = new QualityAdapter(names3);
                recycler.setAdapter(adapter);
                View close = dialog2.findViewById(R.id.bt_close);
                close.setOnClickListener(new DismissClickListener(dialog2, 4));
                // The click callback is set before show, so the first tap is already handled.
                adapter.itemClickCallback = new FallbackQualitySelectListener(this, arrayList, this.source, history, defaultIndex);
                dialog2.show();
            } else {
                Toast.makeText(holder.adSession.adManager.context, "NULL", 0).show();
            }
        } else {
            // Example: a default index of 0 with tt_2.c returning 2 gives true & true, so
            // openStream runs; an index of 1 sends the call to openSourceAt. Both paths read
            // get(0), so the list must be non-null and non-empty when z is false.
            boolean betAdBlock = holder.adSession.adManager.adConfigProvider.getSettings().getDefaultAdNetworkIndex() == 0;
            boolean monetized = tt_2.c(holder.adSession.adManager.adSettings) == 1;
            String streamUrl;
            if (betAdBlock & !monetized) {
                Context context = holder.adSession.adManager.context;
                streamUrl = arrayList.get(0).url;
                // The source's first episode is passed whatever the stored index is.
                EpisodeDetail episodeDetail = (EpisodeDetail)this.source.getEpisodes().get(0);
                AdConfigProvider adConfigProvider = holder.adSession.adManager.adConfigProvider;
                AppUtils.openStream(context, streamUrl, episodeDetail);
            } else {
                streamUrl = arrayList.get(0).url;
                AdManager.AdSession.openSourceAt(holder.adSession, this.source, history, defaultIndex, streamUrl);
            }
        }
    }
}
