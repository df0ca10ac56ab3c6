/*
 * Carries everything one playback needs as a single Parcelable object: the stream and subtitle
 * links, episode and season details, the resume point, the rating and the DRM data. create fills
 * all 28 fields from 28 arguments and turns the loosely typed episodePosition, premium and embed
 * into numbers. writeToParcel and the Parcel constructor then move the fields across an Intent in
 * one fixed order, and CREATOR rebuilds the object on the receiving side.
 */
package playback;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.exoplayer2.source.MediaSource;

/**
 * What the player plays: the details screens build one with create(...) and send it to
 * EasyPlexMainPlayer under "easyplex_media_key". Arguments are positional.
 */
public class PlaybackRequestFactory implements Parcelable {

    public String mediaId;
    public String subtitleId;
    public String serverName;
    public String mediaType;
    public String title;
    public String url;
    public String backdrop;
    public String subtitleUrl;
    public Integer episodeNumber;
    public String seasonNumber;
    public String episodeId;
    public String seasonName;
    public String episodeTitle;
    public String seasonId;
    public Integer episodePosition;
    public String episodeTmdbId;
    public Integer premium;
    public int streamType;
    public String externalId;
    public String posterPath;
    public int hasResume;
    public int resumePosition;
    public String category;
    public String serieTitle;
    public float rating;
    public String drmUuid;
    public String drmLicenceUri;
    public int embed;

    /** Built by the player from this request; not parcelled. */
    public transient MediaSource mediaSource;

    /**
     * Each argument goes into the field of the same name without checks, and a null String or
     * Integer stays null. Since most slots share the type String, the compiler cannot catch
     * arguments given in the wrong order.
     */
    public static PlaybackRequestFactory create(String mediaId, String subtitleId, String serverName,
            String mediaType, String title, String url, String backdrop, String subtitleUrl,
            Integer episodeNumber, String seasonNumber, String episodeId, String seasonName,
            String episodeTitle, String seasonId, Object episodePosition, String episodeTmdbId,
            Object premium, int streamType, String externalId, String posterPath, int hasResume,
            int resumePosition, String category, String serieTitle, float rating, String drmUuid,
            String drmLicenceUri, Object embed) {
        PlaybackRequestFactory request = new PlaybackRequestFactory();
        request.mediaId = mediaId;
        request.subtitleId = subtitleId;
        request.serverName = serverName;
        request.mediaType = mediaType;
        request.title = title;
        request.url = url;
        request.backdrop = backdrop;
        request.subtitleUrl = subtitleUrl;
        request.episodeNumber = episodeNumber;
        request.seasonNumber = seasonNumber;
        request.episodeId = episodeId;
        request.seasonName = seasonName;
        request.episodeTitle = episodeTitle;
        request.seasonId = seasonId;
        // episodePosition and premium go through asInteger, so 7 and "7" both store 7.
        request.episodePosition = asInteger(episodePosition);
        request.episodeTmdbId = episodeTmdbId;
        request.premium = asInteger(premium);
        request.streamType = streamType;
        request.externalId = externalId;
        request.posterPath = posterPath;
        request.hasResume = hasResume;
        request.resumePosition = resumePosition;
        request.category = category;
        request.serieTitle = serieTitle;
        request.rating = rating;
        request.drmUuid = drmUuid;
        request.drmLicenceUri = drmLicenceUri;
        // embed is kept only when it arrives as an Integer; null or any other type, a String
        // included, stores 0.
        request.embed = embed instanceof Integer ? (Integer) embed : 0;
        return request;
    }

    /** Callers hand these ids in as Integer or as String; a non-numeric String gives null. */
    static Integer asInteger(Object value) {
        // A null passes through as null, and an Integer is returned unchanged; the cast succeeds
        // for both.
        if (value == null || value instanceof Integer) return (Integer) value;
        try {
            // Other types are read through toString. A Long 5 gives "5" and then 5, while a Double
            // 2.0 gives "2.0", which Integer.valueOf rejects, so the result is null.
            return Integer.valueOf(value.toString());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public String getTitle() {
        return title;
    }

    /**
     * Left empty for create, which sets every field afterwards.
     */
    protected PlaybackRequestFactory() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Adding, removing or
     * reordering a field on one side only shifts every later value into the wrong field.
     */
    protected PlaybackRequestFactory(Parcel in) {
        mediaId = in.readString();
        subtitleId = in.readString();
        serverName = in.readString();
        mediaType = in.readString();
        title = in.readString();
        url = in.readString();
        backdrop = in.readString();
        subtitleUrl = in.readString();
        // The nullable Integer fields were written with writeValue, so they must be read with
        // readValue, which can give a null back.
        episodeNumber = (Integer) in.readValue(Integer.class.getClassLoader());
        seasonNumber = in.readString();
        episodeId = in.readString();
        seasonName = in.readString();
        episodeTitle = in.readString();
        seasonId = in.readString();
        episodePosition = (Integer) in.readValue(Integer.class.getClassLoader());
        episodeTmdbId = in.readString();
        premium = (Integer) in.readValue(Integer.class.getClassLoader());
        // Primitive fields go through readInt and readFloat and are never null.
        streamType = in.readInt();
        externalId = in.readString();
        posterPath = in.readString();
        hasResume = in.readInt();
        resumePosition = in.readInt();
        category = in.readString();
        serieTitle = in.readString();
        rating = in.readFloat();
        drmUuid = in.readString();
        drmLicenceUri = in.readString();
        embed = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mediaId);
        dest.writeString(subtitleId);
        dest.writeString(serverName);
        dest.writeString(mediaType);
        dest.writeString(title);
        dest.writeString(url);
        dest.writeString(backdrop);
        dest.writeString(subtitleUrl);
        // writeValue stores a type tag with the value, so a null episodeNumber, episodePosition or
        // premium survives the trip.
        dest.writeValue(episodeNumber);
        dest.writeString(seasonNumber);
        dest.writeString(episodeId);
        dest.writeString(seasonName);
        dest.writeString(episodeTitle);
        dest.writeString(seasonId);
        dest.writeValue(episodePosition);
        dest.writeString(episodeTmdbId);
        dest.writeValue(premium);
        dest.writeInt(streamType);
        dest.writeString(externalId);
        dest.writeString(posterPath);
        dest.writeInt(hasResume);
        dest.writeInt(resumePosition);
        dest.writeString(category);
        dest.writeString(serieTitle);
        dest.writeFloat(rating);
        dest.writeString(drmUuid);
        dest.writeString(drmLicenceUri);
        dest.writeInt(embed);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    /**
     * Android looks up this static field by name to rebuild a request, for example when the player
     * reads it from its Intent; createFromParcel defers to the Parcel constructor.
     */
    public static final Creator<PlaybackRequestFactory> CREATOR = new Creator<PlaybackRequestFactory>() {
        @Override
        public PlaybackRequestFactory createFromParcel(Parcel in) {
            return new PlaybackRequestFactory(in);
        }

        @Override
        public PlaybackRequestFactory[] newArray(int size) {
            return new PlaybackRequestFactory[size];
        }
    };
}
