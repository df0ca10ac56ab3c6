/*
 * Handles a tap in a quality list for an anime episode. It reads the player choice from settings
 * and the result of tt_2.c(profileSource), then either hands the tapped stream URL to an external
 * player or builds a playback request. In the second case it stores the request on the shared
 * FeaturedAdapter and starts EasyPlexMainPlayer with it. Every lookup goes through the first
 * season in media.getMediaSources() and that season's first episode, so both lists must be
 * non-empty. The server, HLS and DRM values come from the video at episodeIndex of that episode,
 * while the URL comes from the tapped entry in streams.
 */
package app.ads;

import android.content.Intent;

import com.alsavex.alaelnet.data.local.entity.Media;
import com.alsavex.alaelnet.ui.player.activities.EasyPlexMainPlayer;
import com.applovin.impl.tt_2;
import app.episode.EpisodeDetail;
import app.ui.AppUtils;
import playback.PlaybackRequestFactory;
import seasons.Season;
import streams.StreamItem;
import adapters.QualityAdapter;

import java.util.ArrayList;

/**
 * Quality-pick callback for an anime episode (media type "anime"), building a playback request
 * from the chosen stream. Distinct from {@link StreamLaunchCallback} because it carries no DRM
 * UUID / licence URI parameters; those are read from the selected video.
 */
public final class AnimeStreamPlayCallback implements QualityAdapter.ItemClickCallback {
    /**
     * Gives access, through owner.holder.adapter, to the FeaturedAdapter whose settings, context,
     * genre name and playbackData are used on each tap.
     */
    public final QualityCallback owner;
    /**
     * Raw list whose entries are cast to StreamItem; the tapped position indexes into it and must
     * be in range.
     */
    public final ArrayList streams;
    public final Media media;
    /**
     * Index into the videos list of the first episode, not into streams; it selects the server,
     * HLS and DRM values sent with the request.
     */
    public final int episodeIndex;
    public final String mediaType;
    public final String season;
    public final String episodeTitle;
    public final Integer duration;
    public final String posterPath;
    public final String backdropPath;
    public final String overview;
    public final String releaseDate;
    public final String videoUrl;
    public final String subtitleUrl;
    public final String header;
    public final Integer seasonNumber;
    public final Integer episodeNumber;
    public final float voteAverage;

    /**
     * Every argument is stored unchanged; mediaType has no parameter and is always set to the same
     * value here.
     */
    public AnimeStreamPlayCallback(QualityCallback owner, ArrayList streams, Media media, int episodeIndex, String season, String episodeTitle, Integer duration, String posterPath, String backdropPath, String overview, String releaseDate, String videoUrl, String subtitleUrl, String header, Integer seasonNumber, Integer episodeNumber, float voteAverage) {
        this.owner = owner;
        this.streams = streams;
        this.media = media;
        this.episodeIndex = episodeIndex;
        this.mediaType = "anime";
        this.season = season;
        this.episodeTitle = episodeTitle;
        this.duration = duration;
        this.posterPath = posterPath;
        this.backdropPath = backdropPath;
        this.overview = overview;
        this.releaseDate = releaseDate;
        this.videoUrl = videoUrl;
        this.subtitleUrl = subtitleUrl;
        this.header = header;
        this.seasonNumber = seasonNumber;
        this.episodeNumber = episodeNumber;
        this.voteAverage = voteAverage;
    }

    @Override
    public final void onItemClick(int position) {
        // Read on every tap rather than cached, so a settings change applies to the next
        // selection.
        int playerChoice = owner.holder.adapter.appConfig.getSettings().getPlayerChoice();

        FeaturedAdapter adapter = owner.holder.adapter;
        // defaultPlayer is 1 exactly when tt_2.c(profileSource) returns 1, and 0 for any other
        // result.
        int defaultPlayer = (tt_2.c(adapter.profileSource) == 1) ? 1 : 0;

        // The external player opens only when playerChoice is 0 and defaultPlayer is 0. With
        // playerChoice 0 and tt_2.c returning 2, defaultPlayer is 0, 0 ^ 1 is 1, and this branch
        // runs. If tt_2.c returns 1, 1 ^ 1 is 0 and the built-in player is used.
        if (playerChoice == 0 && (defaultPlayer ^ 1) != 0) {
            // Passes the first episode of the first season, whatever episodeIndex holds.
            AppUtils.openExternalPlayer(
                    adapter.context,
                    ((StreamItem) streams.get(position)).url,
                    (EpisodeDetail) ((Season) media.getMediaSources().get(0)).getEpisodes().get(0)
            );
        } else {
            // The request replaces whatever an earlier tap left in adapter.playbackData and is
            // read back from there for the intent below.
            adapter.playbackData = PlaybackRequestFactory.create(
                    media.getId(),
                    null,
                    ((EpisodeDetail) ((Season) media.getMediaSources().get(0)).getEpisodes().get(0)).getVideos().get(episodeIndex).getServer(),
                    mediaType,
                    season,
                    ((StreamItem) streams.get(position)).url,
                    episodeTitle,
                    null,
                    duration,
                    posterPath,
                    backdropPath,
                    overview,
                    releaseDate,
                    videoUrl,
                    null,
                    subtitleUrl,
                    media.getYear(),
                    ((EpisodeDetail) ((Season) media.getMediaSources().get(0)).getEpisodes().get(0)).getVideos().get(episodeIndex).getHls(),
                    null,
                    header,
                    seasonNumber,
                    episodeNumber,
                    adapter.genreName,
                    media.getName(),
                    voteAverage,
                    ((EpisodeDetail) ((Season) media.getMediaSources().get(0)).getEpisodes().get(0)).getVideos().get(episodeIndex).getDrmUuid(),
                    ((EpisodeDetail) ((Season) media.getMediaSources().get(0)).getEpisodes().get(0)).getVideos().get(episodeIndex).getDrmLicenceUri(),
                    ((EpisodeDetail) ((Season) media.getMediaSources().get(0)).getEpisodes().get(0)).getVideos().get(episodeIndex).getDrm()
            );

            // The player gets the request under "easyplex_media_key" and the whole Media under
            // "movie".
            Intent intent = new Intent(adapter.context, EasyPlexMainPlayer.class);
            intent.putExtra("easyplex_media_key", adapter.playbackData);
            intent.putExtra("movie", media);
            adapter.context.startActivity(intent);
        }
    }
}
