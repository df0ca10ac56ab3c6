/*
 * Handles a tap in a quality list for one server. It opens the tapped stream URL in an external
 * player when the player choice is 0 and tt_2.c(profileSource) is not 1. Otherwise it calls
 * FeaturedAdapter.ViewHolder.startPlayer with that URL, the first episode of the first season, the
 * media and the video at episodeIndex.
 */
package app.ads;

import com.alsavex.alaelnet.data.local.entity.Media;
import com.applovin.impl.tt_2;
import app.episode.EpisodeDetail;
import app.episode.StreamSource;
import app.ui.AppUtils;
import seasons.Season;
import streams.StreamItem;
import adapters.QualityAdapter;

import java.util.ArrayList;

/**
 * Quality-pick callback for a specific server, starting playback of the chosen stream.
 */
public final class StreamChoiceCallback implements QualityAdapter.ItemClickCallback {
    public final MediaSourceCallback owner;
    public final ArrayList streams;
    public final Media media;
    /**
     * Index into the first episode's videos list; the video found there is passed to startPlayer
     * as a StreamSource.
     */
    public final int episodeIndex;

    public StreamChoiceCallback(MediaSourceCallback owner, ArrayList streams, Media media, int episodeIndex) {
        this.owner = owner;
        this.streams = streams;
        this.media = media;
        this.episodeIndex = episodeIndex;
    }

    @Override
    public final void onItemClick(int position) {
        int playerChoice = owner.holder.adapter.appConfig.getSettings().getPlayerChoice();

        FeaturedAdapter adapter = owner.holder.adapter;
        int defaultPlayer = (tt_2.c(adapter.profileSource) == 1) ? 1 : 0;

        // Same test as in the other quality callbacks. playerChoice 0 with tt_2.c returning 3
        // gives defaultPlayer 0 and opens the external player, while playerChoice 1 always reaches
        // startPlayer.
        if (playerChoice == 0 && (defaultPlayer ^ 1) != 0) {
            AppUtils.openExternalPlayer(
                    adapter.context,
                    ((StreamItem) streams.get(position)).url,
                    (EpisodeDetail) ((Season) media.getMediaSources().get(0)).getEpisodes().get(0)
            );
        } else {
            FeaturedAdapter.ViewHolder.startPlayer(
                    owner.holder,
                    ((StreamItem) streams.get(position)).url,
                    (EpisodeDetail) ((Season) media.getMediaSources().get(0)).getEpisodes().get(0),
                    media,
                    (StreamSource) ((EpisodeDetail) ((Season) media.getMediaSources().get(0)).getEpisodes().get(0)).getVideos().get(episodeIndex)
            );
        }
    }
}
