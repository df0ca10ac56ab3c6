/*
 * Starts playback of one source of the first episode in the first season of a media item; the
 * picker's position indexes that episode's videos. The selected source first copies its header and
 * user agent into static AppConstants fields, which stay set for later requests. Its flags then
 * choose the route. Embed 1 opens EmbedActivity with the link. Resolve 1 shows a blocking progress
 * dialog and hands the link to the adapter's link resolver. Anything else either streams through
 * MediaUtils or builds playback data and opens EasyPlexMainPlayer. Shared state lives on
 * owner.adapter: genreName, progressDialog, linkResolver and playbackData.
 */
package app.ads;

import android.app.ProgressDialog;
import android.content.Intent;

import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.data.local.entity.Media;
import com.alsavex.alaelnet.data.model.genres.Genre;
import com.alsavex.alaelnet.ui.player.activities.EasyPlexMainPlayer;
import com.alsavex.alaelnet.ui.player.activities.EmbedActivity;
import com.applovin.impl.nv_2;
import com.applovin.impl.tt_2;

import app.episode.EpisodeDetail;
import app.episode.StreamSource;
import adapters.BottomSheetPicker;
import playback.PlaybackRequestFactory;
import seasons.Season;
import app.ui.AppConstants;
import util.MediaUtils;

// Plays the selected source of the first episode of a media item.
public final class PlaybackItemSelectListener implements BottomSheetPicker.ItemSelectListener {
    public final FeaturedAdapter.ViewHolder owner;
    public final Media media;

    public PlaybackItemSelectListener(FeaturedAdapter.ViewHolder owner, Media media) {
        this.owner = owner;
        this.media = media;
    }

    /**
     * Every lookup goes through getSeasons().get(0) and getEpisodes().get(0). An empty seasons or
     * episodes list, or a position past the episode's videos, throws IndexOutOfBoundsException
     * before anything else happens.
     */
    @Override
    public final void onItemSelected(int position) {
        // Only a non-null, non-empty header replaces AppConstants.userToken; otherwise the value
        // from an earlier selection stays in place.
        if(((StreamSource)((EpisodeDetail)((Season)media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(position)).getHeader() != null && !((StreamSource)((EpisodeDetail)((Season)media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(position)).getHeader().isEmpty())
        {
            AppConstants.userToken = ((StreamSource)((EpisodeDetail)((Season)media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(position)).getHeader();

        }

        // The same rule applies to the user agent, which is stored in AppConstants.appName.
        if(((StreamSource)((EpisodeDetail)((Season)media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(position)).getUserAgent() != null && !((StreamSource)((EpisodeDetail)((Season)media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(position)).getUserAgent().isEmpty())
        {
            AppConstants.appName = ((StreamSource)((EpisodeDetail)((Season)media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(position)).getUserAgent();

        }
        String tmdb = String.valueOf(((Season)media.getSeasons().get(0)).getTmdbId());

        Integer public_ = nv_2.b(
                ((EpisodeDetail)((Season)media.getSeasons().get(0)).getEpisodes().get(0)));

        String episodeName = ((EpisodeDetail)((Season)media.getSeasons().get(0)).getEpisodes()
                .get(0)).getName();

        String movieId = String.valueOf(((EpisodeDetail)((Season)media.getSeasons().get(0)).getEpisodes().get(0)).getMediaId());

        String season_number = ((Season)media.getSeasons().get(0)).getSeasonNumber();

        String episodeNumberField = ((Season)media.getSeasons().get(0)).getSeasonNumber();

        String serieId = String.valueOf(((EpisodeDetail)((Season)media.getSeasons().get(0)).getEpisodes()
                .get(0)).getMediaId());

        String episodeImage = ((EpisodeDetail)((Season)media.getSeasons().get(0)).getEpisodes()
                .get(0)).getStillPath();

        // parseFloat throws NumberFormatException for a non-numeric vote average and
        // NullPointerException for null, so such an episode never reaches a player.
        float rating = Float.parseFloat(((EpisodeDetail)((Season)media.getSeasons().get(0)).getEpisodes()
                .get(0)).getVoteAverage());

        String quality = ((StreamSource)((EpisodeDetail)((Season)media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(position)).getLang();
        // Built as "S0" + season + "E" + episode + " : " + name; season "1", episode 3 and name
        // "Pilot" give "S01E3 : Pilot".
        String fileName = "S0"
                + season_number +
                "E" +
                ((EpisodeDetail)((Season)media.getSeasons().get(0)).getEpisodes().get(0)).getEpisodeNumber() +
                " : " +
                ((EpisodeDetail)((Season)media.getSeasons().get(0)).getEpisodes().get(0)).getName();



        String tvShowPoster = media.getPosterPath();
        Integer has_recap = ((EpisodeDetail)((Season)media.getSeasons().get(0)).getEpisodes().get(0)).getHasRecap();
        Integer skipRecapStartnumbere = ((EpisodeDetail)((Season)media.getSeasons().get(0)).getEpisodes().get(0)).getSkipRecapStartIn();
        int external = ((StreamSource)((EpisodeDetail)((Season)media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(position)).getExternal();
        // Leaves the adapter's genreName set to the last genre in the list; with no genres the
        // previous value stays.
        for (Genre item : media.getGenres()){
            owner.adapter.genreName  = item.getName();
        }
        // Embed is checked first: a source with both embed and resolve set to 1 opens
        // EmbedActivity and is not resolved.
        if (((StreamSource) ((EpisodeDetail) ((Season) media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(position)).getEmbed() == 1) {
            Intent intent = new Intent(owner.adapter.context, EmbedActivity.class);
            intent.putExtra("link", ((StreamSource) ((EpisodeDetail) ((Season) media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(position)).getLink());
            owner.adapter.context.startActivity(intent);
        } else if (((StreamSource) ((EpisodeDetail) ((Season) media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(position)).getResolve() == 1) {
            // Not cancelable, so back presses and outside taps do not close it. The user closes it
            // through the negative button (-2 is DialogInterface.BUTTON_NEGATIVE), which is wired
            // to CancelDismissListener.
            owner.adapter.progressDialog = new ProgressDialog(owner.adapter.context, R.style.AlertDialogStyle2);
            owner.adapter.progressDialog.setCancelable(false);
            // The callback is set before resolve is called, so a result that arrives during the
            // call already finds the media and position.
            owner.adapter.linkResolver.callback = new MediaSourceCallback(owner,  this.media, position);
            owner.adapter.progressDialog.setMessage("يرجى الإنتظار....");
            owner.adapter.progressDialog.setButton(-2, "الغاء", new CancelDismissListener(owner));
            owner.adapter.progressDialog.show();
            owner.adapter.linkResolver.resolve(((StreamSource) ((EpisodeDetail) ((Season) media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(position)).getLink());
        } else{
            int isDefaultPlayer = 0;
            if (owner.adapter.appConfig.getSettings().getPlayerType() == 0) {
                isDefaultPlayer = 1;
            }

            int isModeOne = 0;

            if (tt_2.c(owner.adapter.profileSource) == 1) {
                isModeOne = 1;
            }
            // True only when the player type setting is 0 and tt_2.c does not return 1. For
            // example, 1 & (0 ^ 1) = 1 streams through MediaUtils, while a tt_2.c result of 1
            // gives 1 & (1 ^ 1) = 0 and opens EasyPlexMainPlayer.
            if ((isDefaultPlayer & (isModeOne ^ 1)) != 0) {
                String url = ((StreamSource) ((EpisodeDetail) ((Season) media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(position)).getLink();
                MediaUtils.streamEpisode(owner.adapter.context, url, (EpisodeDetail) ((Season) media.getSeasons().get(0)).getEpisodes().get(0));
            } else {
                // The result is kept on the adapter as playbackData, overwriting whatever an
                // earlier selection stored there, and is then sent with the intent.
                owner.adapter.playbackData = PlaybackRequestFactory.create(
                        media.getId(),
                        null,
                        quality,
                        "1",
                        fileName,
                        ((StreamSource) ((EpisodeDetail) ((Season) media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(position)).getLink(),
                        episodeImage,
                        null,
                        public_,
                        season_number,
                        serieId,
                        tmdb,
                        episodeName,
                        episodeNumberField, null,
                        movieId, media.getPremium(), external,
                        media.getBackdropPath(), tvShowPoster, has_recap, skipRecapStartnumbere,
                        owner.adapter.genreName,
                        media.getName(), rating,
                        ((StreamSource) ((EpisodeDetail) ((Season) media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(position)).getDrmUuid(),
                        ((StreamSource) ((EpisodeDetail) ((Season) media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(position)).getDrmLicenceUri(),
                        ((StreamSource) ((EpisodeDetail) ((Season) media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(position)).getDrm()

                );
                Intent intent = new Intent(owner.adapter.context, EasyPlexMainPlayer.class);
                // The playback data goes under "easyplex_media_key" and the media under "movie".
                intent.putExtra("easyplex_media_key", owner.adapter.playbackData);
                intent.putExtra("movie", media);

                owner.adapter.context.startActivity(intent);
            }

        }

    }
}
