/*
 * Handles a tap in a quality list when the playback values are already captured. Each tap either
 * opens the tapped stream URL externally or builds a playback request. The request combines the
 * stored fields, the tapped URL and Media values, is stored on the shared FeaturedAdapter, and
 * launches EasyPlexMainPlayer. Server, quality and DRM values come from the constructor; the
 * media's video list is read only to pass the first episode to the external player.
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
 * Quality-pick callback that builds a playback request from the chosen stream and launches the
 * EasyPlex player.
 */
public final class StreamLaunchCallback implements QualityAdapter.ItemClickCallback {
    /**
     * owner.holder.adapter gives the FeaturedAdapter whose settings, context, genre name and
     * playbackData are used.
     */
    public final FeaturedAdapter.ViewHolder.LaunchCallback owner;
    public final ArrayList streams;
    public final Media media;
    public final String server;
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
    /**
     * Passed in the request slot that follows the media year.
     */
    public final int quality;
    public final String header;
    public final Integer seasonNumber;
    public final Integer episodeNumber;
    public final float voteAverage;
    public final String drmUuid;
    public final String drmLicenceUri;
    public final int drm;

    /**
     * All arguments are stored unchanged; mediaType has no parameter and is always "1".
     */
    public StreamLaunchCallback(FeaturedAdapter.ViewHolder.LaunchCallback owner, ArrayList streams, Media media, String server, String season, String episodeTitle, Integer duration, String posterPath, String backdropPath, String overview, String releaseDate, String videoUrl, String subtitleUrl, int quality, String header, Integer seasonNumber, Integer episodeNumber, float voteAverage, String drmUuid, String drmLicenceUri, int drm) {
        this.owner = owner;
        this.streams = streams;
        this.media = media;
        this.server = server;
        this.mediaType = "1";
        this.season = season;
        this.episodeTitle = episodeTitle;
        this.duration = duration;
        this.posterPath = posterPath;
        this.backdropPath = backdropPath;
        this.overview = overview;
        this.releaseDate = releaseDate;
        this.videoUrl = videoUrl;
        this.subtitleUrl = subtitleUrl;
        this.quality = quality;
        this.header = header;
        this.seasonNumber = seasonNumber;
        this.episodeNumber = episodeNumber;
        this.voteAverage = voteAverage;
        this.drmUuid = drmUuid;
        this.drmLicenceUri = drmLicenceUri;
        this.drm = drm;
    }

    @Override
    public final void onItemClick(int position) {
        // Read on every tap, so a settings change affects the next pick.
        int playerChoice = owner.holder.adapter.appConfig.getSettings().getPlayerChoice();

        FeaturedAdapter adapter = owner.holder.adapter;
        int defaultPlayer = (tt_2.c(adapter.profileSource) == 1) ? 1 : 0;

        // External playback happens only when playerChoice is 0 and tt_2.c does not return 1. For
        // example, 0 and 0 gives 0 ^ 1 = 1, so this branch runs; 0 and 1 gives 1 ^ 1 = 0, so the
        // request below is built.
        if (playerChoice == 0 && (defaultPlayer ^ 1) != 0) {
            // Even here, Media must hold at least one season with at least one episode, since the
            // first one is passed.
            AppUtils.openExternalPlayer(
                    adapter.context,
                    ((StreamItem) streams.get(position)).url,
                    (EpisodeDetail) ((Season) media.getMediaSources().get(0)).getEpisodes().get(0)
            );
        } else {
            // Overwrites adapter.playbackData from any earlier tap; year, description and name are
            // read from Media at tap time rather than stored in the constructor.
            adapter.playbackData = PlaybackRequestFactory.create(
                    media.getId(),
                    null,
                    server,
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
                    quality,
                    media.getDescription(),
                    header,
                    seasonNumber,
                    episodeNumber,
                    adapter.genreName,
                    media.getName(),
                    voteAverage,
                    drmUuid,
                    drmLicenceUri,
                    drm
            );

            // Carries the new request under "easyplex_media_key" and the Media under "movie".
            Intent intent = new Intent(adapter.context, EasyPlexMainPlayer.class);
            intent.putExtra("easyplex_media_key", adapter.playbackData);
            intent.putExtra("movie", media);
            adapter.context.startActivity(intent);
        }
    }
}
