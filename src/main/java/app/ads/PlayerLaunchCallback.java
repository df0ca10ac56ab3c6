/*
 * Stores every playback parameter for one anime title. When an item in the quality list is
 * clicked, it builds a playback request from those parameters plus the URL at the clicked index.
 * The request is written to the featured adapter's playbackData field before the player activity
 * starts and is passed in the intent, so the adapter keeps the last request launched. The type is
 * fixed to "anime".
 */
package app.ads;

import android.content.Intent;

import com.alsavex.alaelnet.data.local.entity.Media;
import com.alsavex.alaelnet.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import adapters.QualityAdapter;
import app.episode.EpisodeDetail;
import app.episode.StreamSource;
import playback.PlaybackRequestFactory;
import seasons.Season;
import streams.StreamItem;

public final class PlayerLaunchCallback implements QualityAdapter.ItemClickCallback {
    public final Integer endPosition;
    public final String header;
    public final Integer season;
    public final Integer startPosition;
    public final FeaturedAdapter.ViewHolder.ErrorCallback owner;
    public final String title;
    public final String drmLicence;
    public final String episode;
    public final String type;
    public final Media media;
    public final String poster;
    public final ArrayList urls;
    public final String subtitle;
    public final String drmUuid;
    public final String server;
    public final String userAgent;
    public final String link;
    public final int quality;
    public final float speed;

    /**
     * Argument order differs from field order: str is the title, str2 the subtitle, num the season
     * and f the playback speed.
     */
    public PlayerLaunchCallback(FeaturedAdapter.ViewHolder.ErrorCallback callback
            , Media media, String str, String poster, ArrayList arrayList, String str2,
                         Integer num, String episode, String drmUuid, String server,
                         String header, String userAgent, String link, int quality,
                         String drmLicence, Integer startPosition, Integer endPosition,
                         float f) {
        this.owner = callback;
        this.media = media;
        this.title = str;
        this.type = "anime";
        this.poster = poster;
        this.urls = arrayList;
        this.subtitle = str2;
        this.season = num;
        this.episode = episode;
        this.drmUuid = drmUuid;
        this.server = server;
        this.header = header;
        this.userAgent = userAgent;
        this.link = link;
        this.quality = quality;
        this.drmLicence = drmLicence;
        this.startPosition = startPosition;
        this.endPosition = endPosition;
        this.speed = f;
    }

    @Override
    public final void onItemClick(int i) {
        // urls is a raw list cast per element to StreamItem, so i must be a valid index.
        // startPosition and endPosition are unboxed with intValue, so a null in either throws
        // NullPointerException. The last three arguments come from the first stream source of the
        // first episode of the first season in getMediaSources, whatever index was clicked, so
        // each of those lists must be non-empty.
        this.owner.viewHolder.this$0.playbackData = PlaybackRequestFactory.create(
                this.media.getId(),
                null,
                this.title,
                this.type,
                this.poster,
                ((StreamItem) this.urls.get(i)).url,
                this.subtitle,
                null,
                this.season,
                this.episode,
                this.drmUuid,
                this.server,
                this.header,
                this.userAgent,
                null,
                this.link,
                this.media.getNumericId(),
                this.quality,
                null,
                this.drmLicence,
                this.startPosition.intValue(),
                this.endPosition.intValue(),
                this.owner.viewHolder.this$0.genreName,
                this.media.getName(),
                this.speed,
                ((StreamSource) ((EpisodeDetail) ((Season) this.media
                        .getMediaSources().get(0)).getEpisodes().get(0)).getStreamSources().get(0)).getLink(),
                ((StreamSource) ((EpisodeDetail) ((Season) this.media
                        .getMediaSources().get(0)).getEpisodes().get(0)).getStreamSources().get(0)).getServer(),
                ((StreamSource) ((EpisodeDetail) ((Season) this.media
                        .getMediaSources().get(0)).getEpisodes().get(0)).getStreamSources().get(0)).getStreamType());
        // The intent carries the request just stored on the adapter, read back from that field,
        // with the Media under "movie" beside it.
        Intent playerIntent = new Intent(this.owner.viewHolder
                .this$0.context, EasyPlexMainPlayer.class);
        playerIntent.putExtra("easyplex_media_key", this.owner.viewHolder.this$0.playbackData);
        playerIntent.putExtra("movie", this.media);
        this.owner.viewHolder.this$0.context.startActivity(playerIntent);
    }
}
