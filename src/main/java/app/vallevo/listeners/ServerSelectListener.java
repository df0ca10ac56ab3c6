/*
 * Handles a pick in the server list for one episode. It closes the picker dialog, then opens the
 * chosen link either through AppUtils.handleStreamLink or through the view holder's startPlayback.
 * The choice uses the same stream mode and preference test as QualitySelectionCallback.
 */
package app.vallevo.listeners;

import android.app.Dialog;

import adapters.QualityAdapter;
import app.episode.EpisodeDetail;
import app.episode.StreamSource;
import streams.StreamItem;
import app.ui.AppUtils;

import com.applovin.impl.tt_2;

import java.util.ArrayList;
import java.util.List;

public final class ServerSelectListener implements QualityAdapter.ItemClickCallback {
    public final QualityChoiceListener owner;
    public final Dialog dialog;
    public final ArrayList servers;
    public final EpisodeDetail session;
    public final int episodeIndex;

    public ServerSelectListener(QualityChoiceListener owner, Dialog dialog, ArrayList servers, EpisodeDetail session, int episodeIndex) {
        this.owner = owner;
        this.dialog = dialog;
        this.servers = servers;
        this.session = session;
        this.episodeIndex = episodeIndex;
    }

    @Override
    public void onItemClick(int i) {
        QualityChoiceListener holder = this.owner;
        this.dialog.dismiss();
        EpisodesAdapter.EpisodeViewHolder episodeViewHolder = holder.owner;
        EpisodesAdapter episodesAdapter = episodeViewHolder.adapter;
        // The handleStreamLink path needs stream mode 0 and a preference value other than 1;
        // anything else goes to startPlayback.
        if (episodesAdapter.adConfigProvider.getSettings().getStreamMode() == 0 && tt_2.c(episodesAdapter.prefs) != 1) {
            AppUtils.handleStreamLink(episodeViewHolder.adapter.context, ((StreamItem) this.servers.get(i)).url, this.session);
            return;
        }
        List<StreamSource> videos = this.session.getVideos();
        int i2 = this.episodeIndex;
        // i selects the link from servers, while episodeIndex selects the video source. For
        // example, i = 2 with episodeIndex 0 plays the third link against the first source.
        episodeViewHolder.startPlayback(i2, this.session, videos.get(i2), ((StreamItem) this.servers.get(i)).url);
    }
}
