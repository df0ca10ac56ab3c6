/*
 * Handles the stream links resolved for an episode. It always tries to dismiss the manager's
 * shared dialog first. On success, it builds a quality dialog listing each link's quality label
 * and hands selection to an AlternateQualitySelectListener; if the list is null, it shows a "NULL"
 * toast instead. On failure, it plays the first link directly: through AppUtils.openEpisode when
 * reward mode is 0 and tt_2.c does not return 1, otherwise through AdSession.startPlayback.
 * onError posts its work to the main thread.
 */
package app.ads3;

import app.ads3.AdManager.AdSession;
import app.ads3.AdManager.AdSession.AdSessionHolder;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alsavex.alaelnet.R;
import com.applovin.impl.et_2;
import com.applovin.impl.tt_2;

import adapters.QualityAdapter;
import app.ui.listeners.CloseDialogClickListener;
import app.episode.EpisodeDetail;
import app.util.ListHelper;
import resolver.QualityDialog;
import app.model.HomeData;
import config.AdConfigProvider;
import streams.StreamItem;
import app.ui.AppUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class QualityPickerCallback
        implements QualityDialog.LinksCallback {

    public final AdSessionHolder host;
    public final HomeData serverProvider;

    public QualityPickerCallback(AdSessionHolder host, HomeData serverProvider) {
        this.host = host;
        this.serverProvider = serverProvider;
    }

    @Override
    public final void onLinksLoaded(
            ArrayList<StreamItem> links,
            boolean success
    ) {
        AdSession session = host.getSession();

        // Dialog.dismiss can throw IllegalArgumentException, for example when the dialog's window
        // is gone. It is swallowed so that link handling still runs.
        try {
            if (session.manager.dialog != null)
                session.manager.dialog.dismiss();
        } catch (IllegalArgumentException ignore) {
        }

        if (success) {
            if (links != null) {
                // resolutions[i] holds the quality of links.get(i), in list order; an empty list
                // gives an empty array and an empty dialog list.
                String[] resolutions = new String[links.size()];
                for (int i = 0; i < links.size(); i++)
                    resolutions[i] = links.get(i).quality;

                Dialog selectVideoQualityDialog =
                        new Dialog(session.manager.context);

                // looks up the quality list in the dialog's layout
                RecyclerView qualityRecycler =
                        (RecyclerView) et_2.c(0,
                                com.applovin.adview.b_2.d(
                                        selectVideoQualityDialog,
                                        R.layout.custom_dialog_quality,
                                        false),
                                selectVideoQualityDialog,
                                R.id.recyclerView);
                // A LinearLayoutManager with no other arguments lays the quality rows out as a
                // vertical list.
                qualityRecycler.setLayoutManager(
                        new LinearLayoutManager(session.manager.context));

                ArrayList<String> list =
                        new ArrayList<>(resolutions.length);
                String item;
                // The loop has no i++ of its own: the index moves only by the value
                // ListHelper.addAndAdvance returns, and that call also receives the list being
                // filled.
                for (int i = 0; i < resolutions.length;
                     i = ListHelper.addAndAdvance(item, list, item, i, 1))
                    item = resolutions[i];

                // The adapter gets a read-only view over the list, so the adapter cannot change
                // it.
                List<String> alerts =
                        Collections.unmodifiableList(list);
                QualityAdapter adapter =
                        new QualityAdapter(alerts);
                qualityRecycler.setAdapter(adapter);

                selectVideoQualityDialog
                        .findViewById(R.id.bt_close)
                        .setOnClickListener(
                                new CloseDialogClickListener(
                                        selectVideoQualityDialog, 1));

                // The selection listener receives the full links list, the server provider and the
                // holder's History, together with this callback.
                adapter.itemClickCallback =
                        new AlternateQualitySelectListener(
                                this,
                                links,
                                serverProvider,
                                host.getHistory()
                        );

                selectVideoQualityDialog.show();
            } else {
                // A successful result with a null list shows the literal text "NULL" and opens no
                // dialog.
                Toast.makeText(
                        session.manager.context,
                        "NULL",
                        Toast.LENGTH_SHORT
                ).show();
            }
            // This return keeps the success path, with or without links, from reaching the
            // direct-playback branch below.
            return;
        }

        // The failure path reads links.get(0), so it needs a non-null list with at least one
        // entry.
        boolean rewardModeOff =
                session.manager.configProvider
                        .getSettings()
                        .getRewardMode() == 0;
        boolean notFlagged =
                tt_2.c(session.manager.holder)
                        != 1;

        // The & operator evaluates both sides, so tt_2.c always runs. The episode is opened
        // directly only when reward mode is 0 and the check is not 1.
        if (rewardModeOff & notFlagged) {
            AdConfigProvider configProvider =
                    session.manager.configProvider;
            // This uses the first link's url and the provider's first episode, which must be an
            // EpisodeDetail or the cast throws.
            AppUtils.openEpisode(
                    session.manager.context,
                    links.get(0).url,
                    (EpisodeDetail) serverProvider.getEpisodes().get(0)
            );
        } else {
            // Playback goes through the session with index 0 and the first link's url, along with
            // the provider and the holder's History.
            AdSession.startPlayback(
                    session,
                    serverProvider,
                    host.getHistory(),
                    0,
                    links.get(0).url
            );
        }
    }

    @Override
    public final void onError() {
        // Posting to the main looper makes the runnable run on the UI thread, even when onError is
        // called from a background thread.
        new Handler(Looper.getMainLooper()).post(
                new com.mobilefuse.sdk.internal.a_2(this, 3)
        );
    }
}
