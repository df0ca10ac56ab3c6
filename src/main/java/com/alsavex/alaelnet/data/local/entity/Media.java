/*
 * Maps a title's JSON onto one object, from the basic fields through genres, cast, certifications,
 * seasons and the stream link lists, and Room also stores it as a row of the movies table. Fields
 * that the subclasses set in their constructors are protected. The rest are private and read only
 * through getters, many of which are aliases returning one field under another name. Objects cross
 * between screens as Parcelables: Gson turns the whole object into JSON and back, so the parcel's
 * contents follow the Gson field mapping rather than a hand-written order.
 */
package com.alsavex.alaelnet.data.local.entity;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import app.model.stream.StreamLink;
import com.alsavex.alaelnet.data.model.certifications.Certification;
import com.alsavex.alaelnet.data.model.credits.Cast;
import com.alsavex.alaelnet.data.model.genres.Genre;
import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;
import seasons.Season;

/**
 * Gson model of one movie, series, anime or live channel, also kept in Room. Several getters read one
 * field under the names the callers use.
 */
@Entity(tableName = "movies")
public class Media implements Parcelable {

    /**
     * Primary key of this table and, through inheritance, of the animes, series and streaming
     * tables.
     */
    @PrimaryKey
    @NonNull
    @SerializedName("id")
    @Expose
    protected String id;

    @SerializedName("tmdb_id")
    @Expose
    protected String tmdbId;

    @SerializedName("name")
    @Expose
    protected String name;

    @SerializedName("original_name")
    @Expose
    private String originalName;

    @SerializedName("overview")
    @Expose
    private String overview;

    @SerializedName("poster_path")
    @Expose
    protected String posterPath;

    @SerializedName("backdrop_path")
    @Expose
    protected String backdropPath;

    @SerializedName("preview_path")
    @Expose
    private String previewPath;

    @SerializedName("trailer_url")
    @Expose
    private String trailerUrl;

    @SerializedName("trailer_id")
    @Expose
    private String trailerKey;

    @SerializedName("trailer_source")
    @Expose
    private String trailerSource;

    @SerializedName("vote_average")
    @Expose
    private float voteAverage;

    @SerializedName("views")
    @Expose
    private String views;

    @SerializedName("release_date")
    @Expose
    private String releaseDate;

    @SerializedName("type")
    @Expose
    private String type;

    @SerializedName("label")
    @Expose
    private String label;

    @SerializedName("sublabel")
    @Expose
    private String subtitle;

    /**
     * Like the other int fields below, this stays 0 when the JSON omits its key.
     */
    @SerializedName("premuim")
    @Expose
    private int premium;

    @SerializedName("newEpisodes")
    @Expose
    private int newEpisodes;

    @SerializedName("highlight")
    @Expose
    private int highlight;

    @SerializedName("enable_stream")
    @Expose
    private int enableStream;

    @SerializedName("enable_ads_unlock")
    @Expose
    private int forceAdsUnlock;

    @SerializedName("link")
    @Expose
    protected String link;

    @SerializedName("embed")
    @Expose
    private int embed;

    @SerializedName("hls")
    @Expose
    private int hls;

    /**
     * This and the other Integer fields stay null when their key is absent, so they need a null
     * check before unboxing.
     */
    @SerializedName("hasrecap")
    @Expose
    private Integer hasRecap;

    @SerializedName("skiprecap_start_in")
    @Expose
    private Integer skipRecapStartIn;

    @SerializedName("start_position")
    @Expose
    private Integer startPosition;

    @SerializedName("end_position")
    @Expose
    private Integer endPosition;

    @SerializedName("imdb_external_id")
    @Expose
    private String imdbExternalId;

    @SerializedName("imdb_id")
    @Expose
    private String imdbId;

    /**
     * These lists are null, not empty, when their key is missing. The getters return the stored
     * list itself, so changing that list changes this object.
     */
    @SerializedName("genres")
    @Expose
    private List<Genre> genres;

    @SerializedName("cast")
    @Expose
    private List<Cast> cast;

    @SerializedName("certifications")
    @Expose
    private List<Certification> certifications;

    @SerializedName("seasons")
    @Expose
    private List<Season> seasons;

    @SerializedName("videos")
    @Expose
    private List<StreamLink> videos;

    @SerializedName("alternative_videos")
    @Expose
    private List<StreamLink> alternateVideos;

    @SerializedName("downloads")
    @Expose
    private List<StreamLink> downloads;

    @SerializedName("substitles")
    @Expose
    private List<StreamLink> substitles;

    public String getId() {
        return id;
    }

    /**
     * getNumericId, getDbId and getContentId each return the same id string. Nothing is parsed or
     * converted.
     */
    public String getNumericId() {
        return id;
    }

    public String getDbId() {
        return id;
    }

    public String getContentId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTmdbId() {
        return tmdbId;
    }

    public String getName() {
        return name;
    }

    /**
     * getTitle, getDisplayName and getDisplayTitle each return name. The original name has its own
     * getter, getOriginalTitle.
     */
    public String getTitle() {
        return name;
    }

    public String getDisplayName() {
        return name;
    }

    public String getDisplayTitle() {
        return name;
    }

    public String getOriginalTitle() {
        return originalName;
    }

    public String getOverview() {
        return overview;
    }

    public String getDescription() {
        return overview;
    }

    public String getPosterPath() {
        return posterPath;
    }

    /**
     * getPoster, getImage and getImageUrl return posterPath unchanged, with no base URL added.
     */
    public String getPoster() {
        return posterPath;
    }

    public String getImage() {
        return posterPath;
    }

    public String getImageUrl() {
        return posterPath;
    }

    public String getBackdropPath() {
        return backdropPath;
    }

    public String getBackdrop() {
        return backdropPath;
    }

    public String getPreviewPath() {
        return previewPath;
    }

    public String getTrailerUrl() {
        return trailerUrl;
    }

    public String getTrailerKey() {
        return trailerKey;
    }

    public String getTrailerSource() {
        return trailerSource;
    }

    public float getVoteAverage() {
        return voteAverage;
    }

    /**
     * Same value as getVoteAverage.
     */
    public float getRating() {
        return voteAverage;
    }

    public String getViews() {
        return views;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    /**
     * Returns the whole releaseDate string as received, not a year taken from it.
     */
    public String getYear() {
        return releaseDate;
    }

    public String getType() {
        return type;
    }

    public String getLabel() {
        return label;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public int getPremium() {
        return premium;
    }

    /**
     * getPremiumFlag, getVip and getBadgeFlag are three more names for premium.
     */
    public int getPremiumFlag() {
        return premium;
    }

    public int getVip() {
        return premium;
    }

    public int getBadgeFlag() {
        return premium;
    }

    public int getNewFlag() {
        return newEpisodes;
    }

    public int getHighlightFlag() {
        return highlight;
    }

    public int getEnableStream() {
        return enableStream;
    }

    public int getStreamEnabled() {
        return enableStream;
    }

    public int getForceAdsUnlock() {
        return forceAdsUnlock;
    }

    public String getLink() {
        return link;
    }

    /**
     * Same link as getLink.
     */
    public String getStreamUrl() {
        return link;
    }

    public int getEmbed() {
        return embed;
    }

    public int getEmbedFlag() {
        return embed;
    }

    public int getQuality() {
        return hls;
    }

    public Integer getHasRecap() {
        return hasRecap;
    }

    public Integer getSkipRecapStartIn() {
        return skipRecapStartIn;
    }

    public Integer getStartPosition() {
        return startPosition;
    }

    public Integer getEndPosition() {
        return endPosition;
    }

    public String getImdbExternalId() {
        return imdbExternalId;
    }

    /**
     * Reads imdb_external_id. imdb_id is a separate field with its own getter, getImdbId.
     */
    public String getExternalId() {
        return imdbExternalId;
    }

    public String getImdbId() {
        return imdbId;
    }

    public List<Genre> getGenres() {
        return genres;
    }

    public List<Cast> getCast() {
        return cast;
    }

    public List<Certification> getCertifications() {
        return certifications;
    }

    public List<Season> getSeasons() {
        return seasons;
    }

    public List<Season> getMediaSources() {
        return seasons;
    }

    public List<StreamLink> getVideos() {
        return videos;
    }

    /**
     * getStreams, getStreamLinks and getStreamSources each return the videos list. The alternative
     * videos and downloads are separate lists.
     */
    public List<StreamLink> getStreams() {
        return videos;
    }

    public List<StreamLink> getStreamLinks() {
        return videos;
    }

    public List<StreamLink> getStreamSources() {
        return videos;
    }

    public List<StreamLink> getAlternateVideos() {
        return alternateVideos;
    }

    public List<StreamLink> getDownloads() {
        return downloads;
    }

    public List<StreamLink> getSubstitles() {
        return substitles;
    }

    /**
     * A parcel carries the model as its JSON text, so every serialized field crosses to the next
     * screen.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A Gson built with default settings writes every non-transient field, annotated or not,
        // and leaves null fields out of the text, so they read back as null.
        dest.writeString(new Gson().toJson(this));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Media> CREATOR = new Creator<Media>() {
        @Override
        public Media createFromParcel(Parcel in) {
            // Always builds a plain Media, so an Animes, Series or Stream written here comes back
            // as the base class. Its fields are restored by their JSON names.
            return new Gson().fromJson(in.readString(), Media.class);
        }

        @Override
        public Media[] newArray(int size) {
            // Array factory that the Parcelable contract requires. Its slots start as null.
            return new Media[size];
        }
    };

}
