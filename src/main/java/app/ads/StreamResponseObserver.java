/*
 * Decides how to play a latest-episodes entry once its details response arrives. The first episode
 * of the response gates everything: if streaming is not enabled, a toast is shown. Otherwise the
 * server type, picker type, episode type, quality and embed settings pick one path: an embed page
 * built from IMDb id, season and episode number; a server picker dialog; the embed activity with
 * the episode link; the holder's stream player; or a player launch. The episode's player title and
 * tag may overwrite static AppConstants fields shared by all code using that class. A failed
 * request logs the error and shows the same not-available toast.
 */
package app.ads;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.data.model.episode.LatestEpisodes;
import com.alsavex.alaelnet.ui.player.activities.EmbedActivity;
import com.applovin.impl.et_2;
import com.applovin.impl.tt_2;
import com.applovin.impl.v10_2;
import app.util.ListHelper;
import app.ui.listeners.DialogDismissListener3;
import app.episode.EpisodeDetail;
import app.episode.StreamSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import app.ui.AppConstants;
import app.ui.AppUtils;
import adapters.BottomSheetPicker;
import app.model.HomeData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import timber.log.Timber;

public final class StreamResponseObserver implements Observer {
    public final LatestEpisodesAdapter.LatestEpisodesHolder owner;
    public final LatestEpisodes episode;
    public StreamResponseObserver(LatestEpisodesAdapter.LatestEpisodesHolder rewardedCallbackOwner, LatestEpisodes latestEpisodes) {
        this.owner = rewardedCallbackOwner;
        this.episode = latestEpisodes;
    }

    @Override
    public void onNext(@NotNull Object objOfResult) {
        HomeData response = (HomeData) objOfResult;
        List<EpisodeDetail> episodes = response.getEpisodes();
        // get(0) throws IndexOutOfBoundsException on an empty episode list; only the first episode
        // is consulted anywhere in this method.
        int streamEnabled = episodes.get(0).getStreamEnabled();
        // Any value other than 1, such as 0, means streaming is off for this media.
        if (streamEnabled != 1) {
            Context context = this.owner.adapter.context;
            Toast.makeText(context, context.getString(R.string.stream_is_currently_not_available_for_this_media), 0).show();
        } else if (this.owner.adapter.settingsHolder.get().getServerType() == 1) {
            // The second argument is the query: IMDb id tt123, season 2 and response episode
            // number 5 give "tv?imdb=tt123&season=2&episode=5".
            String vidsrcLink = androidx.fragment.app.h0_2.f("https://vidsrc.xyz/embed/",
                    "tv?imdb=" + this.episode.getImdbId() + "&season=" + this.episode.getSeason() + "&episode=" + ((EpisodeDetail) response.getEpisodes().get(0)).getEpisodeNumber());
            Timber.d(vidsrcLink, new Object[0]);
            Intent intent = new Intent(this.owner.adapter.context, EmbedActivity.class);
            intent.putExtra("link", vidsrcLink);
            this.owner.adapter.context.startActivity(intent);
        } else {
            // Picker type 1 lists each video's server name in a dialog for the user to choose
            // from; the return skips all the direct-launch paths below.
            if (this.owner.adapter.settingsHolder.get().getPickerType() == 1) {
                // servers has one slot per video of the first episode; String.valueOf turns a null
                // server into "null".
                int size = ((EpisodeDetail) response.getEpisodes().get(0)).getVideos().size();
                String[] servers = new String[size];
                for (int i = 0; i < ((EpisodeDetail) response.getEpisodes().get(0)).getVideos().size(); i++) {
                    servers[i] = String.valueOf(((StreamSource) ((EpisodeDetail) response.getEpisodes().get(0)).getVideos().get(i)).getServer());
                }
                Dialog dialog = new Dialog(this.owner.adapter.context);
                RecyclerView recyclerView = (RecyclerView) et_2.c(0,
                        com.applovin.adview.b_2.d(dialog, R.layout.custom_dialog, false), dialog, R.id.recyclerView);
                recyclerView.setLayoutManager(new LinearLayoutManager(this.owner.adapter.context));
                ArrayList data = new ArrayList<>(size);
                // The index moves by whatever addAndAdvance returns, so the loop ends only once
                // that value reaches size.
                for (int i = 0; i < size; ) {
                    String server = servers[i];
                    i = ListHelper.addAndAdvance(server, data, server, i, 1);
                }
                // The picker receives an unmodifiable view of the names, so it cannot add or
                // remove entries.
                BottomSheetPicker adapter = new BottomSheetPicker(Collections.unmodifiableList(data));
                recyclerView.setAdapter(adapter);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener3(dialog, 1));
                adapter.clickListener = new v10_2(this, response, this.episode, 1);
                dialog.show();
                return;
            }
            // Only a non-empty title or tag is written; null or empty values leave whatever an
            // earlier episode stored in these static fields.
            if (!(this.episode.getPlayerTitle() == null || this.episode.getPlayerTitle().isEmpty())) {
                AppConstants.userToken = this.episode.getPlayerTitle();
            }
            if (!(this.episode.getPlayerTag() == null || this.episode.getPlayerTag().isEmpty())) {
                AppConstants.sessionId = this.episode.getPlayerTag();
            }
            String uri = this.episode.getLink();
            // The header value is stored on the adapter before the branch, so it is set for every
            // launch path below.
            this.owner.adapter.selectedLink = this.episode.getHeaderValue();
            // Episode type "1" goes straight to the embed activity with the episode link, before
            // quality is checked; getType() must not return null.
            if (this.episode.getType().equals("1")) {
                Intent intent2 = new Intent(this.owner.adapter.context, EmbedActivity.class);
                intent2.putExtra("link", uri);
                this.owner.adapter.context.startActivity(intent2);
            } else if (this.episode.getQuality() == 1) {
                // Quality 1 hands the streams of the first video of the first episode to the
                // holder's stream player; get(0) throws if that episode has no videos.
                LatestEpisodesAdapter.LatestEpisodesHolder.startStreamPlayer(this.owner, this.episode, ((StreamSource) ((EpisodeDetail) response.getEpisodes().get(0)).getVideos().get(0)).getEpisodeStreams());
            } else if ((this.owner.adapter.settingsHolder.get().getEmbedMode() == 0) & (tt_2.c(this.owner.adapter.prefs) != 1)) {
                AppUtils.launchPlayer(this.owner.adapter.context, this.episode.getLink(), this.episode, this.owner.adapter.settingsHolder);
            } else {
                LatestEpisodesAdapter.LatestEpisodesHolder.startPlayer(this.owner, this.episode, this.episode.getLink());
            }
        }
    }

    @Override
    public void onError(@NotNull Throwable th) {
        // The throwable is logged with its stack before the user sees the same not-available toast
        // used for a disabled stream.
        Timber.e(th, "Episode fetch failed");
        Context context = this.owner.adapter.context;
        Toast.makeText(context, context.getString(R.string.stream_is_currently_not_available_for_this_media), 0).show();
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onSubscribe(@NotNull Disposable disposable) {
    }
}
