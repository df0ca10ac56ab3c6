/*
 * Handles the choice of a server in a bottom-sheet picker for a media item and starts playback by
 * one of three routes. Every value comes from the first media source and its first episode, and
 * the chosen index selects a video in that episode. An embedded video opens EmbedActivity; a video
 * on a supported host is resolved through the adapter's linkResolver behind a progress dialog,
 * with a QualityCallback installed; otherwise it opens the quality dialog or builds playback data
 * and launches EasyPlexMainPlayer. The adapter's genreName, progressDialog and playbackData fields
 * are written here.
 */
package app.ads;

import android.app.ProgressDialog;
import android.content.Intent;

import app.ui.AppUtils;
import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.data.local.entity.Media;
import com.alsavex.alaelnet.data.model.genres.Genre;
import com.alsavex.alaelnet.ui.player.activities.EasyPlexMainPlayer;
import com.alsavex.alaelnet.ui.player.activities.EmbedActivity;
import com.applovin.impl.nv_2;
import com.applovin.impl.tt_2;
import playback.PlaybackRequestFactory;
import adapters.BottomSheetPicker;

public final class ServerSelectListener implements BottomSheetPicker.ItemSelectListener {
    public final FeaturedAdapter.ViewHolder parent;
    public final Media media;

    public ServerSelectListener(FeaturedAdapter.ViewHolder parent, Media media) {
        this.parent = parent;
        this.media = media;
    }

    @Override
    public void onItemSelected(int index) {

        // Each get(0) needs a non-empty source list and episode list, and index must fit the
        // episode's video list, or List.get throws IndexOutOfBoundsException.
        String providerName = String.valueOf(media.getMediaSources().get(0).getSourceId());

        Integer episodeNumber = nv_2.b(media.getMediaSources().get(0).getEpisodeList().get(0));
        String videoIndex = media.getMediaSources().get(0).getEpisodeList().get(0).getName();
        String tmdbId = String.valueOf(media.getMediaSources().get(0).getEpisodeList().get(0).getTmdbId());
        // animeId and animeTitle both hold the source name, and tmdbId and tmdbIdStr hold the same
        // episode id string.
        String animeId = media.getMediaSources().get(0).getSourceName();
        String animeTitle = media.getMediaSources().get(0).getSourceName();
        String tmdbIdStr = String.valueOf(media.getMediaSources().get(0).getEpisodeList().get(0).getTmdbId());
        String tempStillPath = media.getMediaSources().get(0).getEpisodeList().get(0).getStillPath();
        // Example: source name "1", episode number 3 and name "Pilot" give "S01E3 : Pilot".
        String tempEpTitle = "S0" + animeId + "E" + media.getMediaSources().get(0).getEpisodeList().get(0).getEpisodeNumber() + " : " + media.getMediaSources().get(0).getEpisodeList().get(0).getName();

        String serieDescription = media.getOverview();
        Integer hasRecap = media.getMediaSources().get(0).getEpisodeList().get(0).getHasRecap();
        Integer startTimeSeconds = media.getMediaSources().get(0).getEpisodeList().get(0).getSkipRecapStartIn();

        // Float.parseFloat throws NumberFormatException on a non-numeric vote average and
        // NullPointerException on null, ending the handler before any screen opens.
        float imdbVote = Float.parseFloat(media.getMediaSources().get(0).getEpisodeList().get(0).getVoteAverage());

        // Each pass overwrites genreName, so the last genre's name is kept; with no genres the
        // previous value stays.
        for (Genre mGenre : media.getGenres()) {
            parent.adapter.genreName = mGenre.getName();
        }

        if (media.getMediaSources().get(0).getEpisodeList().get(0).getVideos().get(index).getEmbed() == 1) {
            Intent webIntent = new Intent(parent.adapter.context, EmbedActivity.class);
            webIntent.putExtra("link", media.getMediaSources().get(0).getEpisodeList().get(0).getVideos().get(index).getLink());
            parent.adapter.context.startActivity(webIntent);

        } else if (media.getMediaSources().get(0).getEpisodeList().get(0).getVideos().get(index).getSupportedHosts() == 1) {
            // The dialog cannot be cancelled by back or an outside touch, so the negative button
            // wired to DismissListener is how the user closes it.
            parent.adapter.progressDialog = new ProgressDialog(parent.adapter.context, R.style.AlertDialogStyle2);
            parent.adapter.progressDialog.setCancelable(false);
            // The callback is installed before resolve is called below, carrying the episode
            // values computed above.
            parent.adapter.linkResolver.callback = new QualityCallback(
                    parent,
                    media,
                    index,
                    tempEpTitle,
                    tempStillPath,
                    episodeNumber,
                    animeId,
                    tmdbIdStr,
                    providerName,
                    videoIndex,
                    animeTitle,
                    tmdbId,
                    serieDescription,
                    hasRecap,
                    startTimeSeconds,
                    imdbVote
            );
            parent.adapter.progressDialog.setMessage("يرجى الإنتظار....");
            parent.adapter.progressDialog.setButton(ProgressDialog.BUTTON_NEGATIVE, "الغاء", new DismissListener(parent));
            parent.adapter.progressDialog.show();
            parent.adapter.linkResolver.resolve(media.getMediaSources().get(0).getEpisodeList().get(0).getVideos().get(index).getLink());
        } else if ((parent.adapter.appConfig.getSettings().getAutoSelectMode() == 0) & (tt_2.c(parent.adapter.profileSource) != 1)){
            AppUtils.openQualityDialog(parent.adapter.context,
                    media.getMediaSources().get(0).getEpisodeList().get(0).getVideos().get(index).getLink(),
                    media.getMediaSources().get(0).getEpisodeList().get(0)
            );
        } else {
            // The request is stored on the adapter first and then put into the intent, so
            // playbackData keeps the last launched request. The media type passed here is fixed to
            // "anime".
            parent.adapter. playbackData = PlaybackRequestFactory.create(
                    media.getId(),
                    null,
                    media.getMediaSources().get(0).getEpisodeList().get(0).getVideos().get(index).getServer(),
                    "anime",
                    tempEpTitle,
                    media.getMediaSources().get(0).getEpisodeList().get(0).getVideos().get(index).getLink(),
                    tempStillPath,
                    null,
                    episodeNumber,
                    animeId,
                    tmdbIdStr,
                    providerName,
                    videoIndex,
                    animeTitle,
                    null,
                    tmdbIdStr,
                    media.getNewFlag(),
                    media.getMediaSources().get(0).getEpisodeList().get(0).getVideos().get(index).getHls(),null ,
                    serieDescription,
                    hasRecap,
                    startTimeSeconds,
                    parent.adapter.genreName,
                    media.getName(),
                    imdbVote,
                    media.getMediaSources().get(0).getEpisodeList().get(0).getVideos().get(index).getDrmUuid(),
                    media.getMediaSources().get(0).getEpisodeList().get(0).getVideos().get(index).getDrmLicenceUri(),
                    media.getMediaSources().get(0).getEpisodeList().get(0).getVideos().get(index).getDrm()
            );
            Intent easyPlex = new Intent(parent.adapter.context, EasyPlexMainPlayer.class);
            // The player receives both the playback data and the full Media.
            easyPlex.putExtra("easyplex_media_key", parent.adapter.playbackData);
            easyPlex.putExtra("movie", media);
            parent.adapter.context.startActivity(easyPlex);
        }
    }
}
