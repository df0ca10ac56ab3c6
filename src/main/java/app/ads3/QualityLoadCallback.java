/*
 * Handles links resolved for a source whose history entry comes from the result observer. It first
 * closes the ad manager's current dialog, ignoring an IllegalArgumentException. It then either
 * builds a quality picker whose QualitySelectListener opens the tapped link, or opens the first
 * link through AdSession.openSource with index 0. Errors are posted to the main looper.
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
import app.model.HomeData;
import app.ui.listeners.ButtonDismissListener;
import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.data.local.entity.History;
import com.applovin.impl.et_2;
import com.appodeal.ads.adapters.iab.unified.o_2;
import resolver.QualityDialog;
import streams.StreamItem;
import app.util.ListHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import timber.log.Timber;

/**
 * Receives resolved stream links. When multipleQualities is true, the user picks a quality from a dialog.
 * Otherwise the first link opens directly.
 */
public final class QualityLoadCallback implements QualityDialog.LinksCallback {

    public final AdManager.AdSession.ResultObserver holder;
    public final HomeData source;

    public QualityLoadCallback(AdManager.AdSession.ResultObserver resultObserver, HomeData homeData) {
        this.holder = resultObserver;
        this.source = homeData;
    }

    @Override
    public final void onError() {
        // Posting to the main looper keeps the error handling on the UI thread, whatever thread
        // the resolver used.
        new Handler(Looper.getMainLooper()).post(new o_2(this, 2));
    }

    @Override
    public final void onLinksLoaded(ArrayList<StreamItem> arrayList, boolean multipleQualities) {
        AdManager.AdSession.ResultObserver holder = this.holder;
        // An IllegalArgumentException from dismissing is swallowed so the new links are still
        // processed.
        try {
            Dialog dialog = holder.adSession.adManager.currentDialog;
            if (dialog != null) {
                dialog.dismiss();
            }
        } catch (IllegalArgumentException unused) {
        }
        // The history comes from the observer, not from a constructor argument, and is forwarded
        // to whichever opener runs.
        History history = this.holder.history;
        if (multipleQualities) {
            // A null list with multipleQualities true only shows a "NULL" toast.
            if (arrayList != null) {
                String[] names = new String[arrayList.size()];
                int i = 0;
                // Labels follow list order, so picker row i maps to arrayList index i for
                // QualitySelectListener.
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
                ArrayList labelList = new ArrayList(names.length);
                while (i < names.length) {
                    String label = names[i];
                    // The returned value becomes the next i, so the loop ends only through what
                    // addAndAdvance returns.
                    i = ListHelper.addAndAdvance(label, labelList, label, i, 1);
                }
                // The adapter receives a read-only view of the labels.
                List readOnlyLabels = Collections.unmodifiableList(labelList);
                QualityAdapter adapter = new QualityAdapter(readOnlyLabels);
                recycler.setAdapter(adapter);
                View close = dialog2.findViewById(R.id.bt_close);
                close.setOnClickListener(new ButtonDismissListener(dialog2, 2));
                // The click callback is set before the dialog is shown, so the first tap is
                // handled.
                adapter.itemClickCallback = new QualitySelectListener(this, arrayList, source, history);
                dialog2.show();
            } else {
                Toast.makeText(holder.adSession.adManager.context, "NULL", 0).show();
            }
        } else {
            // With multipleQualities false, the list must be non-null and non-empty or get(0) throws. The URL is
            // logged after it opens.
            AdManager.AdSession.openSource(holder.adSession, source, history, 0, arrayList.get(0).url);
            // get(0) is read again for the log message after openSource has run.
            Object[] args = {arrayList.get(0).url};
            Timber.d("URL IS :%s", args);
        }
    }
}
