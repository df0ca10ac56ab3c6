/*
 * Describes one latest-episode entry as Gson reads it: the episode's ids and numbers, the show's
 * poster, genre and rating, and stream settings such as link, server, language, HLS, DRM, headers
 * and user agent. Many getters are aliases that return one field under another name. Instances
 * cross screens as Parcelables: Gson turns the whole object into JSON and parses it back.
 */
package com.alsavex.alaelnet.data.model.episode;

import android.os.Parcel;
import android.os.Parcelable;
import app.episode.StreamSource;
import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Gson model of one entry of the latest-episodes lists (series and anime), with the stream fields
 * of its first link. Several getters read one field under the names the callers use.
 */
public class LatestEpisodes implements Parcelable {

    /**
     * Row id, returned by both getId and getMovieId. The episode, serie, anime, media and season
     * ids below are separate keys, each with its own getter.
     */
    @SerializedName("id")
    @Expose
    private Integer id;

    /**
     * episodeId and serieId are Strings, while the other ids are Integers, so these two are passed
     * and compared as text.
     */
    @SerializedName("episode_id")
    @Expose
    private String episodeId;

    @SerializedName("serie_id")
    @Expose
    private String serieId;

    @SerializedName("anime_id")
    @Expose
    private Integer animeId;

    @SerializedName("media_id")
    @Expose
    private Integer mediaId;

    /**
     * Read through getSeasonsId. The anime season has its own field, animeSeasonId, and either one
     * stays null when its key is absent.
     */
    @SerializedName("season_id")
    @Expose
    private Integer seasonId;

    @SerializedName("anime_season_id")
    @Expose
    private Integer animeSeasonId;

    /**
     * Season and episode numbers are kept as text exactly as received. getSeason and
     * getSeasonNumber return the same value.
     */
    @SerializedName("season_number")
    @Expose
    private String seasonNumber;

    @SerializedName("episode_number")
    @Expose
    private String episodeNumber;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("episode_name")
    @Expose
    private String episodeName;

    @SerializedName("overview")
    @Expose
    private String overview;

    @SerializedName("still_path")
    @Expose
    private String stillPath;

    @SerializedName("poster_path")
    @Expose
    private String posterPath;

    @SerializedName("backdrop_path")
    @Expose
    private String backdropPath;

    @SerializedName("genre_name")
    @Expose
    private String genreName;

    @SerializedName("vote_average")
    @Expose
    private float voteAverage;

    @SerializedName("type")
    @Expose
    private String type;

    /**
     * An Integer here, unlike the int in Media, so it can be null and needs a check before
     * unboxing. enableStream and quality are ints and read 0 when absent.
     */
    @SerializedName("premuim")
    @Expose
    private Integer premium;

    @SerializedName("enable_stream")
    @Expose
    private int enableStream;

    /**
     * tmdbId is a primitive int and reads 0 when absent, while imdbId is an Integer and reads
     * null.
     */
    @SerializedName("tmdb_id")
    @Expose
    private int tmdbId;

    @SerializedName("imdb_id")
    @Expose
    private Integer imdbId;

    @SerializedName("imdb_external_id")
    @Expose
    private String externalId;

    @SerializedName("hasrecap")
    @Expose
    private Integer hasRecap;

    @SerializedName("videos")
    @Expose
    private List<StreamSource> videos;

    /**
     * getLink, getEpisodeLink, getEpisodeUrl and getStreamLink all return this one link.
     */
    @SerializedName("link")
    @Expose
    private String link;

    @SerializedName("server")
    @Expose
    private String server;

    @SerializedName("lang")
    @Expose
    private String lang;

    /**
     * Kept as text here. getEmbed and getEmbedValue both return it unchanged.
     */
    @SerializedName("embed")
    @Expose
    private String embed;

    /**
     * getSupportedHosts and getPlayerType both return this one int.
     */
    @SerializedName("supported_hosts")
    @Expose
    private int supportedHosts;

    @SerializedName("hls")
    @Expose
    private Integer hls;

    /**
     * The DRM settings are three independent values; getDrmLicenseUri returns drmLicenceUri.
     */
    @SerializedName("drm")
    @Expose
    private Integer drm;

    @SerializedName("drmuuid")
    @Expose
    private String drmUuid;

    @SerializedName("drmlicenceuri")
    @Expose
    private String drmLicenceUri;

    /**
     * Read through getHeadersFlag.
     */
    @SerializedName("external")
    @Expose
    private Integer external;

    /**
     * getHeaderValue, getUserToken and getPlayerTitle all return this one header string.
     */
    @SerializedName("header")
    @Expose
    private String header;

    /**
     * getUserAgent, getAppName and getPlayerTag all return this one string.
     */
    @SerializedName("useragent")
    @Expose
    private String userAgent;

    @SerializedName("video_tag")
    @Expose
    private Integer videoTag;

    @SerializedName("media_tag")
    @Expose
    private String mediaTag;

    @SerializedName("media_flag")
    @Expose
    private String mediaFlag;

    @SerializedName("quality")
    @Expose
    private int quality;

    public Integer getId() {
        return id;
    }

    public Integer getMovieId() {
        return id;
    }

    public String getEpisodeId() {
        return episodeId;
    }

    public String getSerieId() {
        return serieId;
    }

    public Integer getAnimeId() {
        return animeId;
    }

    public Integer getMediaId() {
        return mediaId;
    }

    public Integer getSeasonsId() {
        return seasonId;
    }

    public Integer getAnimeSeasonId() {
        return animeSeasonId;
    }

    public String getSeasonNumber() {
        return seasonNumber;
    }

    public String getSeason() {
        return seasonNumber;
    }

    public String getEpisodeNumber() {
        return episodeNumber;
    }

    public String getName() {
        return name;
    }

    public String getEpisodeName() {
        return episodeName;
    }

    public String getOverview() {
        return overview;
    }

    public String getStillPath() {
        return stillPath;
    }

    public String getPosterPath() {
        return posterPath;
    }

    public String getCoverUrl() {
        return posterPath;
    }

    public String getBackdropPath() {
        return backdropPath;
    }

    public String getGenreName() {
        return genreName;
    }

    /**
     * getRating returns this same voteAverage.
     */
    public float getVoteAverage() {
        return voteAverage;
    }

    public float getRating() {
        return voteAverage;
    }

    public String getType() {
        return type;
    }

    public Integer getPremium() {
        return premium;
    }

    public int getEnableStream() {
        return enableStream;
    }

    public int getTmdbId() {
        return tmdbId;
    }

    public Integer getImdbId() {
        return imdbId;
    }

    public String getExternalId() {
        return externalId;
    }

    public Integer getReleaseDate() {
        return hasRecap;
    }

    public List<StreamSource> getVideos() {
        return videos;
    }

    public String getLink() {
        return link;
    }

    public String getEpisodeLink() {
        return link;
    }

    public String getEpisodeUrl() {
        return link;
    }

    public String getStreamLink() {
        return link;
    }

    public String getServerName() {
        return server;
    }

    public String getLanguage() {
        return lang;
    }

    public String getEmbed() {
        return embed;
    }

    public String getEmbedValue() {
        return embed;
    }

    public int getSupportedHosts() {
        return supportedHosts;
    }

    public int getPlayerType() {
        return supportedHosts;
    }

    public Integer getHlsFlag() {
        return hls;
    }

    public Integer getDrmFlag() {
        return drm;
    }

    public String getDrmUuid() {
        return drmUuid;
    }

    public String getDrmLicenseUri() {
        return drmLicenceUri;
    }

    public Integer getHeadersFlag() {
        return external;
    }

    public String getHeaderValue() {
        return header;
    }

    public String getUserToken() {
        return header;
    }

    public String getPlayerTitle() {
        return header;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public String getAppName() {
        return userAgent;
    }

    public String getPlayerTag() {
        return userAgent;
    }

    public Integer getVideoTag() {
        return videoTag;
    }

    public String getMediaTag() {
        return mediaTag;
    }

    public String getMediaFlag() {
        return mediaFlag;
    }

    public int getQuality() {
        return quality;
    }

    /**
     * A parcel carries the model as its JSON text, so every serialized field crosses to the next
     * screen.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A Gson built with default settings writes every non-transient field and leaves nulls out
        // of the text. On reading, missing keys leave Integer and String fields null and int and
        // float fields 0, so nulls and defaults survive the round trip.
        dest.writeString(new Gson().toJson(this));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LatestEpisodes> CREATOR = new Creator<LatestEpisodes>() {
        @Override
        public LatestEpisodes createFromParcel(Parcel in) {
            // Gson creates the object through the implicit no-arg constructor, then fills the
            // fields by their JSON names.
            return new Gson().fromJson(in.readString(), LatestEpisodes.class);
        }

        @Override
        public LatestEpisodes[] newArray(int size) {
            // Array factory that the Parcelable contract requires. Its slots start as null.
            return new LatestEpisodes[size];
        }
    };

}
