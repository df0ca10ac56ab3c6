/*
 * Handles a pick from the bottom-sheet server list of one latest episode. The index is mapped to a
 * StreamSource of the first episode in the fetched HomeData, and that source's flags route it to
 * EmbedActivity, the host resolver, or onDownloadRequested on the owner's EpisodeViewHolder.
 */
package app.ads;

import android.content.Intent;

import com.alsavex.alaelnet.data.model.episode.LatestEpisodes;
import com.alsavex.alaelnet.ui.player.activities.EmbedActivity;

import adapters.BottomSheetPicker;
import app.episode.StreamSource;
import app.model.HomeData;

/**
 * Server picker of a latest episode: the picked server's link of the episode is embedded,
 * resolved through its host, or played.
 */
public final class EpisodeStreamPickCallback implements BottomSheetPicker.ItemSelectListener {
    public final EpisodeLinkObserver owner;
    public final HomeData data;
    public final LatestEpisodes episode;
    public final int position;

    public EpisodeStreamPickCallback(EpisodeLinkObserver owner, HomeData data, LatestEpisodes episode, int position) {
        this.owner = owner;
        this.data = data;
        this.episode = episode;
        this.position = position;
    }

    @Override
    public void onItemSelected(int which) {
        EpisodesAdapter.EpisodeViewHolder holder = owner.holder;
        // which indexes the videos of episode 0 of data, so the sheet must be filled from that
        // same list in the same order.
        StreamSource video = data.getEpisodes().get(0).getVideos().get(which);
        // The embed flag is checked first, so a source with both flags at 1 opens in
        // EmbedActivity.
        if (video.getEmbed() == 1) {
            Intent intent = new Intent(holder.adapter.context, EmbedActivity.class);
            intent.putExtra("link", video.getLink());
            holder.adapter.context.startActivity(intent);
        } else if (video.getSupportedHosts() == 1) {
            EpisodesAdapter.EpisodeViewHolder.showLoadingAndRequest(holder, episode, video.getLink());
        } else {
            // Any source with neither flag at 1 lands here, and the row position is passed along.
            EpisodesAdapter.EpisodeViewHolder.onDownloadRequested(holder, episode, position, video.getLink());
        }
    }
}
