/*
 * Turns a quality chosen in a dialog into a playback request and starts it. The constructor
 * captures every argument for PlaybackRequestFactory.create except the selected stream URL.
 * onClick takes that URL from qualities by the clicked row, stores the built request on the
 * owner's outer object and passes it to the player activity. category is fixed rather than
 * supplied.
 */
package app.ads2;

import android.content.DialogInterface;

import playback.PlaybackRequestFactory;
import streams.StreamItem;

import com.alsavex.alaelnet.data.local.entity.Media;
import com.alsavex.alaelnet.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

public final class PlaybackClickListener implements DialogInterface.OnClickListener {

    public final PlaybackOwner owner;
    public final Media media;
    public final String category;
    public final String link;
    /**
     * Untyped list whose entries are cast to StreamItem, in dialog row order, so row i must
     * correspond to qualities.get(i).
     */
    public final ArrayList qualities;
    public final String server;
    public final Integer season;
    public final String episode;
    public final String quality;
    public final String language;
    public final String subtitle;
    public final String poster;
    public final String posterUrl;
    public final int sourceIndex;
    public final String mediaType;
    /**
     * The boxed Integer values, here and for season and duration, are passed through unchanged and
     * may be null.
     */
    public final Integer startSeconds;
    public final Integer durationSeconds;
    public final float speed;
    public final String referer;
    public final String headers;
    public final int flags;
    public final String title;

    /**
     * The parameter order differs from both the field order and the factory's parameter order.
     * Several parameters are Strings, so moving an argument compiles cleanly but swaps values.
     */
    public PlaybackClickListener(PlaybackOwner owner1, Media media1,
                                 String title, String link, ArrayList qualities1, String server,
                                 Integer season, String episode, String quality,
                                 String language, String subtitle, String poster, String posterUrl,
                                 int sourceIndex, String mediaType, Integer startSeconds,
                                 Integer durationSeconds, float speed, String referer, String headers, int flags
    ) {
        this.owner = owner1;
        this.media = media1;
        // A constant, not a constructor argument.
        category = "anime";
        this.title = title;
        this.link = link;
        this.qualities = qualities1;
        this.server = server;
        this.season = season;
        this.episode = episode;
        this.quality = quality;
        this.language = language;
        this.subtitle = subtitle;
        this.poster = poster;
        this.posterUrl = posterUrl;
        this.sourceIndex = sourceIndex;
        this.mediaType = mediaType;
        this.startSeconds = startSeconds;
        this.durationSeconds = durationSeconds;
        this.speed = speed;
        this.referer = referer;
        this.headers = headers;
        this.flags = flags;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Reaches the shared outer object through state.callback.outer, which holds the current
        // request, the selected label and the activity.
        PlaybackState state = owner.state;
        // The request is stored on outer and then handed to startPlayback. selectedLabel is read
        // at click time. For example, clicking row 2 uses ((StreamItem) qualities.get(2)).url. A
        // row outside the list throws IndexOutOfBoundsException, and an entry that is not a
        // StreamItem throws ClassCastException.
        state.callback.outer.playbackRequest = PlaybackRequestFactory.create(
                media.getId(),
                null,
                title,
                category,
                link,
                ((StreamItem) qualities.get(which)).url,
                server,
                null,
                season,
                episode,
                quality,
                language,
                subtitle,
                poster,
                null,
                posterUrl,
                media.getDbId(),
                sourceIndex,
                null,
                mediaType,
                startSeconds,
                durationSeconds,
                state.callback.outer.selectedLabel,
                media.getName(),
                speed,
                referer,
                headers,
                flags
        );
        ((EasyPlexMainPlayer) state.callback.outer.activity).startPlayback(state.callback.outer.playbackRequest);
    }
}
