/*
 * Runs after playback from a chosen server fails. It closes the adapter's current dialog, shows an
 * error toast, records the server's index in the adapter's failedServers set, and reopens the
 * server list. The list labels each of the episode's video sources, optionally with its language.
 * The same failed set goes to BottomSheetPicker, so earlier failures stay marked across retries.
 * The picker's click listener receives the view holder, the new dialog and the episode.
 */
package app.vallevo.listeners;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapters.BottomSheetPicker;
import app.episode.EpisodeDetail;
import app.ui.AppUtils;
import app.util.ListHelper;

import com.alsavex.alaelnet.R;
import com.applovin.adview.b_2;
import com.applovin.impl.et_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

public final class ServerErrorRetryRunnable implements Runnable {
    public final QualityChoiceListener dialogHolder;
    public final int serverIndex;
    public final EpisodeDetail session;

    public ServerErrorRetryRunnable(QualityChoiceListener dialogHolder, int serverIndex, EpisodeDetail session) {
        this.dialogHolder = dialogHolder;
        this.serverIndex = serverIndex;
        this.session = session;
    }

    @Override
    public void run() {
        EpisodesAdapter.EpisodeViewHolder episodeViewHolder = dialogHolder.owner;
        EpisodesAdapter episodesAdapter = episodeViewHolder.adapter;
        Dialog dialog = episodesAdapter.dialog;
        dialog.dismiss();
        EpisodesAdapter episodesAdapter2 = episodeViewHolder.adapter;
        // The toast says an error occurred while processing and asks the user to try another
        // server.
        AppUtils.showMessage(episodesAdapter2.context, "حدث خطأ أثناء المعالجة. جرب سيرفر أخر.");
        HashSet failedServers = episodesAdapter2.failedServers;
        // failedServers is a HashSet, so retrying the same server keeps a single entry. The set
        // lives on the adapter and grows with each new failure.
        failedServers.add(serverIndex);
        String[] serverLabels = new String[session.getVideos().size()];
        for (int i = 0; i < session.getVideos().size(); i++) {
            // When showShowServerLanguage is 1, a label reads server, " - ", language; for
            // example, server S1 with language AR becomes "S1 - AR". Any other value shows the
            // server name alone. Labels keep video order, so row i is video i.
            if (episodesAdapter2.adConfigProvider.getSettings().getShowServerLanguage() == 1) {
                serverLabels[i] = session.getVideos().get(i).getServer() + " - " + session.getVideos().get(i).getLang();
            } else {
                serverLabels[i] = session.getVideos().get(i).getServer();
            }
        }
        Context context = episodesAdapter2.context;
        Dialog dialog2 = new Dialog(context);
        RecyclerView recyclerView = (RecyclerView) et_2.c(0, b_2.d(dialog2, R.layout.custom_dialog, false), dialog2, R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        int length = serverLabels.length;
        ArrayList arrayList = new ArrayList(length);
        for (int i2 = 0; i2 < length; ) {
            // the helper adds the entry and returns the next index
            i2 = ListHelper.addAndAdvance(serverLabels[i2], arrayList, serverLabels[i2], i2, 1);
        }
        List unmodifiableList = Collections.unmodifiableList(arrayList);
        BottomSheetPicker bottomSheetPicker = new BottomSheetPicker(unmodifiableList);
        // The picker gets a reference to the adapter's own set, so later additions are visible to
        // it.
        bottomSheetPicker.errorServers = failedServers;
        bottomSheetPicker.notifyDataSetChanged();
        recyclerView.setAdapter(bottomSheetPicker);
        TextView textView = (TextView) dialog2.findViewById(R.id.movietitle);
        if (textView != null) {
            // The index was added above, so the set is non-empty here and the notice is shown. 0
            // and 8 are View.VISIBLE and View.GONE.
            if (!failedServers.isEmpty()) {
                textView.setVisibility(0);
                // The notice says the listed server or servers have an error and asks the user to
                // try another.
                textView.setText("السيرفر(ات) التالية بها خطأ. جرب سيرفر آخر.");
            } else {
                textView.setVisibility(8);
            }
        }
        dialog2.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog2, 0));
        bottomSheetPicker.clickListener = new com.google.firebase.remoteconfig.internal.i_2(episodeViewHolder, dialog2, session);
        dialog2.show();

    }
}
