/*
 * Receives the stored download record for a clicked row and starts the in-app player on the local
 * file. It resolves the file path from the row's directory and file name through a file-system
 * helper, which it also stores on the shared actions object. It then builds a playback request
 * whose fields depend on the row's type: "0" uses the record's own id and movie-style fields,
 * while "1" and "anime" use the show id plus season and episode details. Series and anime launches
 * also carry the record itself as extras.
 */
package app.ui.handlers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.Observer;

import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.data.local.entity.Download;
import com.alsavex.alaelnet.ui.downloadmanager.ui.main.DownloadItem;
import com.alsavex.alaelnet.ui.player.activities.EasyPlexMainPlayer;

import app.storage.FileSystemFacade;
import app.storage.FileSystemProvider;
import playback.PlaybackRequestFactory;

public final class DownloadPlayerObserver implements Observer {

    /**
     * Used to start the player and, in the "0" branch, cast to Activity to set the fade
     * transition, so it must be an activity there.
     */
    public final Context context;
    public final DownloadItem downloadItem;
    /**
     * Row holder whose outer actions object receives the file-system helper.
     */
    public final DownloadActions.Item owner;

    public DownloadPlayerObserver(DownloadActions.Item item, Context context, DownloadItem downloadItem) {
        this.owner = item;
        this.context = context;
        this.downloadItem = downloadItem;
    }

    @Override
    public final void onChanged(Object obj) {
        // The observe-once wrapper forwards null values too. Each branch below reads the record's
        // fields, so a null record gets through only when the row type matches no branch.
        Download downloads = (Download) obj;
        DownloadActions downloadActions = this.owner.this$0;
        // The helper is fetched again on each emission and stored on the actions object, replacing
        // any earlier one.
        downloadActions.formatter = FileSystemProvider.get(this.context);
        Context context = this.context;
        FileSystemFacade formatter = downloadActions.formatter;
        // String.valueOf keeps the path non-null; a null result from the helper becomes the text
        // "null".
        String filePath = String.valueOf(formatter.format(downloadItem.info.dirPath, downloadItem.info.fileName));

        // The stored type decides which set of media data is handed to the player
        if ("0".equals(downloadItem.info.type)) {

            Intent intent = new Intent(this.context, EasyPlexMainPlayer.class);
            // Season and episode ids are unboxed with intValue(), so a movie record with either id
            // null throws NullPointerException here.
            intent.putExtra("easyplex_media_key", PlaybackRequestFactory.create(downloads.getId(), null, null,
                    downloads.type, downloads.getName(), filePath, downloads.getPosterPath(), null, null, null, null,
                    null, null, null, null, null, Integer.valueOf(downloads.getPremium()), downloads.getRuntime(),
                    downloads.getExternalId(), null, downloads.getSeasonId().intValue(),
                    downloads.getEpisodeId().intValue(), downloads.backdropPath, null, downloads.getVoteAverage(), null, null,
                    0));
            intent.putExtra("from_download", "yes");
            context.startActivity(intent);
            ((Activity) context).overridePendingTransition(R.anim.animate_fade_enter,
                    R.anim.animate_fade_exit);

        } else if ("1".equals(downloadItem.info.type)) {

            String name = downloads.getName();
            String serieName = downloads.serieName;
            // parseInt throws NumberFormatException on a null or non-numeric season number, which
            // stops the launch before the player starts.
            Integer seasonNumber =
                    Integer.parseInt(downloads.seasonNumber);
            String episodeName = downloads.episodeName;
            String seasonName = downloads.seasonName;
            String episodeNumber = downloads.episodeNumber;
            String episodeStillPath = downloads.episodeStillPath;
            String posterPath = downloads.getPosterPath();
            int runtime = downloads.runtime;
            // getSeasonId and getEpisodeId are auto-unboxed, so null values throw here as well.
            int seasonId = downloads.getSeasonId();
            int episodeId = downloads.getEpisodeId();
            Intent intent = new Intent(this.context, EasyPlexMainPlayer.class);
            // The request uses the show id rather than the record id and the fixed type "1". The
            // season name is passed twice, and the episode link is included, where the anime
            // branch passes null.
            intent.putExtra("easyplex_media_key",
                    PlaybackRequestFactory.create(downloads.tvShowId, null, null, "1", name, filePath, posterPath,
                            null, seasonNumber, episodeNumber, seasonName, serieName, episodeName, episodeStillPath,
                            Integer.valueOf(downloads.episodePosition), seasonName,
                            Integer.valueOf(downloads.getPremium()), runtime, downloads.getExternalId(),
                            downloads.getGenre(), seasonId, episodeId, downloads.backdropPath, downloads.episodeLink,
                            downloads.getVoteAverage(), null, null, 0));
            // The whole record travels under both "movie" and "history", which the "0" branch does
            // not send.
            intent.putExtra("movie", downloads);
            intent.putExtra("history", downloads);
            intent.putExtra("from_download", "yes");
            this.context.startActivity(intent);
        } else {

            // Any type other than "0", "1" or "anime" starts nothing.
            if ("anime".equals(this.downloadItem.info.type)) {
                String name = downloads.getName();
                String serieName = downloads.serieName;
                Integer seasonNumber =
                        Integer.parseInt(downloads.seasonNumber);
                String episodeName = downloads.episodeName;
                String seasonName = downloads.seasonName;
                String episodeNumber = downloads.episodeNumber;
                String episodeStillPath = downloads.episodeStillPath;
                String posterPath = downloads.getPosterPath();
                int runtime = downloads.runtime;
                int seasonId = downloads.getSeasonId();
                int episodeId = downloads.getEpisodeId();

                Intent intent = new Intent(this.context,
                        EasyPlexMainPlayer.class);
                // Same shape as the series request, except for the fixed type "anime" and a null
                // episode link.
                intent.putExtra("easyplex_media_key",
                        PlaybackRequestFactory.create(downloads.tvShowId, null, null, "anime", name, filePath,
                                posterPath, null, seasonNumber, episodeNumber, seasonName, serieName, episodeName,
                                episodeStillPath, Integer.valueOf(downloads.episodePosition), seasonName,
                                Integer.valueOf(downloads.getPremium()), runtime, downloads.getExternalId(),
                                downloads.getGenre(), seasonId, episodeId, downloads.backdropPath, null,
                                downloads.getVoteAverage(), null, null, 0));
                intent.putExtra("movie", downloads);
                intent.putExtra("history", downloads);
                intent.putExtra("from_download", "yes");
                this.context.startActivity(intent);
            }
        }
    }
}
