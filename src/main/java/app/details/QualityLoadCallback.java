/*
 * Receives the links resolved for one episode source and closes the StreamManager's progress
 * dialog. It then either lists the links by quality for the user to pick or plays the first link
 * directly. In the picking path, each row tap goes to DownloadChoiceListener with the links,
 * episode and source position. In the direct path, the settings decide between an external
 * launcher and the owner's playStream. Load errors are posted to the main thread.
 */
package app.details;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.listeners.DeferredRunnable;
import com.alsavex.alaelnet.R;
import com.applovin.impl.et_2;
import com.applovin.impl.tt_2;
import app.episode.EpisodeDetail;
import app.episode.StreamSource;
import config.AdConfigProvider;
import app.ui.AppUtils;
import resolver.QualityDialog;
import streams.StreamItem;
import adapters.QualityAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class QualityLoadCallback implements QualityDialog.LinksCallback {
    public final StreamManager.ServerListener owner;
    public final EpisodeDetail episode;
    public final int position;

    public QualityLoadCallback(StreamManager.ServerListener serverListener, EpisodeDetail episodeDetail, int p2) {
        owner = serverListener;
        episode = episodeDetail;
        position = p2;
    }

    @Override
    public void onLinksLoaded(final ArrayList<StreamItem> links, boolean isResolving) {
        StreamManager loader = owner.streamManager;
        // Dismissing a dialog whose window is no longer attached can throw
        // IllegalArgumentException. It is ignored so link handling still runs.
        try {
            if (loader.progressDialog != null) {
                loader.progressDialog.dismiss();
            }
        } catch (IllegalArgumentException ignored) {

        }

        if (isResolving) {

            if (links != null) {
                // Labels keep list order, so row i of the adapter matches links.get(i). Three
                // links labelled 360p, 720p and 1080p give rows 0, 1 and 2.
                String[] options = new String[links.size()];
                for (int i = 0; i < links.size(); i++) {
                    options[i] = links.get(i).quality;
                }


                Context ctx = loader.context;
                Dialog selector = new Dialog(ctx);
                RecyclerView recyclerView = (RecyclerView) et_2.c(0,
                        com.applovin.adview.b_2.d(selector, R.layout.custom_dialog_quality, false), selector,
                        R.id.recyclerView);

                recyclerView.setLayoutManager(new LinearLayoutManager(ctx));

                List<String> qualityLabels = new ArrayList<>(options.length);
                for (String option : options) {
                    qualityLabels.add(option);
                }
                QualityAdapter qualityAdapter = new QualityAdapter(Collections.unmodifiableList(qualityLabels));
                recyclerView.setAdapter(qualityAdapter);

                View close = selector.findViewById(R.id.bt_close);
                close.setOnClickListener(new DialogDismissListener(selector, 1));
                QualityAdapter.ItemClickCallback onClick = new DownloadChoiceListener(this, selector, links, episode, position);

                qualityAdapter.itemClickCallback = onClick;
                selector.show();
            } else {
                // Resolving with null links only shows a toast, and no dialog opens.
                Toast.makeText(loader.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Player choice 0 with the stored flag not set to 1 hands the first link to the external launcher
            int openExternally = loader.adConfigProvider.getSettings().getPlayerChoice() == 0 ? 1 : 0;
            // Example: choice 0 with a stored value of 2 gives 1 & 1 = 1, an external launch.
            // Choice 0 with a stored value of 1 gives 1 & 0 = 0, in-app playStream.
            openExternally &= tt_2.c(loader.settingsStore) == 1 ? 0 : 1;
            if (openExternally != 0) {
                Context context = loader.context;
                AdConfigProvider config = loader.adConfigProvider;
                AppUtils.launchPlayer(context, links.get(0).url, episode);
            } else {
                // Both branches read links.get(0), so they need a non-null list with at least one
                // link. The source comes from episode.getSources() at the same position this
                // callback was built with.
                String url = links.get(0).url;
                List<StreamSource> sources = episode.getSources();
                owner.playStream(position, episode, sources.get(position), url);
            }

        }
    }


    @Override
    public void onError() {
        // A Handler on the main looper makes the DeferredRunnable run on the UI thread, whatever
        // thread reports the error.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new DeferredRunnable(this, 6));
    }
}
