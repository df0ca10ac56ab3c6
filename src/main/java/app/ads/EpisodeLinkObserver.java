/*
 * Receives a HomeData response for a tapped episode and decides how to play it. Nothing happens
 * beyond a toast unless the first episode in the response has streaming enabled. Embed mode opens
 * a built embed URL in EmbedActivity. Quality mode shows a dialog listing the first episode's
 * video servers, with EpisodeStreamPickCallback handling the pick. Otherwise the tapped episode's
 * embed value and player type choose between EmbedActivity and two EpisodeViewHolder methods. Any
 * error ends in a log entry and the same toast.
 */
package app.ads;

import android.app.Dialog;
import android.content.Intent;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.data.model.episode.LatestEpisodes;
import com.alsavex.alaelnet.ui.player.activities.EmbedActivity;
import com.applovin.impl.et_2;
import app.util.ListHelper;
import app.model.HomeData;
import app.ui.AppConstants;
import streams.StreamItem;
import adapters.BottomSheetPicker;
import app.ui.listeners.CloseDialogClickListener;

import java.util.ArrayList;
import java.util.Collections;

import org.jetbrains.annotations.NotNull;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import timber.log.Timber;

/**
 * Subscriber that resolves an episode link into a playable URL: either embeds the link, offers a
 * quality picker, or starts the player. {@link #a} receives the result, {@link #b} the
 * subscription.
 */
public final class EpisodeLinkObserver implements Observer {
    /**
     * Supplies the adapter's context and session settings, and the serverName field written below.
     */
    public final EpisodesAdapter.EpisodeViewHolder holder;
    /**
     * The tapped episode supplies the IMDb id, season, token, app name, server name, embed value,
     * player type and link. The episode number and videos come from the response instead.
     */
    public final LatestEpisodes episode;
    /**
     * Adapter position forwarded to the quality callback and to onDownloadRequested.
     */
    public final int position;

    public EpisodeLinkObserver(EpisodesAdapter.EpisodeViewHolder holder, LatestEpisodes episode, int position) {
        this.holder = holder;
        this.episode = episode;
        this.position = position;
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override
    public final void onNext(@NotNull Object streamResponse) {
        HomeData streamResponse2 = (HomeData) streamResponse;
        // Only the first episode of the response is checked; any value other than 1 shows the
        // unavailable toast and stops. An empty episodes list throws here.
        if (streamResponse2.getEpisodes().get(0).getStreamEnabled() != 1) {
            Toast.makeText(holder.adapter.context, holder.adapter.context.getString(R.string.stream_is_currently_not_available_for_this_media), Toast.LENGTH_SHORT).show();
            return;
        }
        if (holder.adapter.session.getSettings().getEmbedMode() == 1) {
            // The episode number comes from the response, while the IMDb id and season come from
            // the tapped episode.
            String sb = androidx.fragment.app.h0_2.f("https://vidsrc.xyz/embed/",
                    "tv?imdb=" +
                    episode.getImdbId() +
                    "&season=" +
                    episode.getSeasonNumber() +
                    "&episode=" +
                    streamResponse2.getEpisodes().get(0).getEpisodeNumber());

            Timber.d(sb, new Object[0]);
            Intent intent = new Intent(holder.adapter.context, EmbedActivity.class);
            intent.putExtra("link", sb);
            holder.adapter.context.startActivity(intent);
        } else {
            if (holder.adapter.session.getSettings().getQualityMode() == 1) {
                // One entry per video of the first episode, holding its server as text;
                // String.valueOf turns a null server into "null".
                String[] arrayLCP = new String[streamResponse2.getEpisodes().get(0).getVideos().size()];
                for (int i2 = 0; i2 < streamResponse2.getEpisodes().get(0).getVideos().size(); i2++) {
                    arrayLCP[i2] = String.valueOf((streamResponse2.getEpisodes().get(0).getVideos().get(i2).getServer()));
                }
                Dialog d3 = new Dialog(holder.adapter.context);
                RecyclerView rvg = (RecyclerView) et_2.c(0,
                        com.applovin.adview.b_2.d(d3, R.layout.custom_dialog, false), d3,
                        R.id.recyclerView);
                rvg.setLayoutManager(new LinearLayoutManager(holder.adapter.context));
                ArrayList<String> StreamItems = new ArrayList<>(arrayLCP.length);
                int i = 0;
                String url;
                // The loop advances by whatever index ListHelper.addAndAdvance returns, starting
                // at 0 and stopping once it reaches arrayLCP.length.
                for (; i < arrayLCP.length; i = ListHelper.addAndAdvance(url, StreamItems, url, i, 1)) {
                    url = arrayLCP[i];
                }
                // The picker gets a read-only view of the collected list.
                BottomSheetPicker adapter = new BottomSheetPicker(Collections.unmodifiableList(StreamItems));
                rvg.setAdapter(adapter);
                d3.findViewById(R.id.bt_close).setOnClickListener(new CloseDialogClickListener(d3, 0));
                // The pick callback receives this observer, the response, the episode and the
                // position, so it works from the same response without another request.
                adapter.clickListener = new EpisodeStreamPickCallback(this, streamResponse2, episode, position);
                d3.show();
            } else {
                // The shared AppConstants values are replaced only by non-empty values. A null or
                // empty token or app name leaves the previous value in place for later episodes
                // too.
                if (episode.getUserToken() != null && !episode.getUserToken().isEmpty()) {
                    AppConstants.userToken = episode.getUserToken();
                }
                if (episode.getAppName() != null && !episode.getAppName().isEmpty()) {
                    AppConstants.appName = episode.getAppName();
                }
                holder.adapter.serverName = episode.getServerName();
                // getEmbedValue must be non-null here, or equals throws NullPointerException.
                if (episode.getEmbedValue().equals("1")) {
                    String link = episode.getLink();
                    Intent intent = new Intent(holder.adapter.context, EmbedActivity.class);
                    intent.putExtra("link", link);
                    holder.adapter.context.startActivity(intent);
                } else if (episode.getPlayerType() == 1) {
                    EpisodesAdapter.EpisodeViewHolder.showLoadingAndRequest(holder, episode, episode.getLink());
                } else {
                    EpisodesAdapter.EpisodeViewHolder.onDownloadRequested(holder, episode, position, streamResponse2.getEpisodes().get(0).getVideos().get(0).getLink());
                }
            }
        }

    }

    /**
     * Errors are logged and the user is told that the stream is not available.
     */
    @Override
    public final void onError(@NotNull Throwable e) {
        // Logs the throwable and shows the same message as a disabled stream.
        Timber.e(e);
        Toast.makeText(holder.adapter.context, holder.adapter.context.getString(R.string.stream_is_currently_not_available_for_this_media), Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onComplete() {
    }
}
