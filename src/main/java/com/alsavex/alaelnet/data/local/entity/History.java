/*
 * Stores one watch-history entry as a Room row. The constructor sets id, tmdbId, poster, title,
 * backdrop and link, and callers fill the rest through setters or by writing the public fields
 * directly. Profile and user ids arrive as Integer and are kept as text. The row can be written to
 * a Parcel, but only the six constructor values go into it.
 */
package com.alsavex.alaelnet.data.local.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Room row of the watch history: one movie or episode the user played, with what is needed to
 * play it again from the history list.
 */
@Entity(tableName = "history")
public class History implements Parcelable {

    /**
     * Primary key of the history table. The annotation requires it to be non-null, and the
     * constructor takes it as its first argument.
     */
    @PrimaryKey
    @NonNull
    private String id;

    private String mediaId;

    private String link;

    private String language;

    private String coverUrl;

    private String episodeStill;

    private String episodeUrl;

    private Integer videoTag;

    /**
     * Kept as text even though setProfileId takes an Integer.
     */
    private String profileId;

    private int premium;

    /**
     * hasResume and resumePosition are separate ints with separate setters. Both stay 0 until
     * their setters run.
     */
    private int hasResume;

    private int resumePosition;

    private float voteAverage;

    /**
     * rating is its own field, apart from voteAverage. Setting one through its setter leaves the
     * other unchanged.
     */
    private float rating;

    public String activeProfile;

    public String backdropPath;

    public String currentEpisodeId;

    public String currentEpisodeTmdb;

    public String embed;

    public String currentSeasonId;

    public String deviceId;

    public String episodeFlag;

    public String episodeHistoryId;

    public String episodeId;

    public String episodeLink;

    public String episodeName;

    public String episodeNumber;

    public String episodeSerieId;

    public String episodeTmdb;

    public String externalId;

    public String genre;

    public String genreName;

    public String historyType;

    public String mediaType;

    public String parentTitle;

    public String posterPath;

    public String seasonId;

    public String seasonName;

    public String seasonNumber;

    public String serieId;

    public String serieName;

    public String serverName;

    public String showId;

    public String summary;

    public String title;

    public String tmdbId;

    public String type;

    public String userId;

    public String userProfileId;

    public int currentSeason;

    public int episodePosition;

    public int position;

    public int episodeTmdbId;

    /**
     * Only these six fields are set here. Every other String stays null and every number stays 0
     * until a setter or a direct assignment fills it.
     */
    public History(@NonNull String id, String tmdbId, String posterPath, String title, String backdropPath, String link) {
        this.id = id;
        this.tmdbId = tmdbId;
        this.posterPath = posterPath;
        this.title = title;
        this.backdropPath = backdropPath;
        this.link = link;
    }

    /** A row rides in click listeners' Parcelable payloads; it is written as its constructor takes it. */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the six constructor values in constructor order. Resume state, ratings, episode
     * fields and ids set later are not written, so anything read back from this parcel holds only
     * these six strings.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(tmdbId);
        dest.writeString(posterPath);
        dest.writeString(title);
        dest.writeString(backdropPath);
        dest.writeString(link);
    }

    public String getId() {
        return id;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setEpisodeStill(String episodeStill) {
        this.episodeStill = episodeStill;
    }

    public void setEpisodeUrl(String episodeUrl) {
        this.episodeUrl = episodeUrl;
    }

    public void setVideoTag(Integer videoTag) {
        this.videoTag = videoTag;
    }

    /**
     * String.valueOf with an Integer uses the Object overload, so a null profileId is stored as
     * the text "null", not as a null column.
     */
    public void setProfileId(Integer profileId) {
        this.profileId = String.valueOf(profileId);
    }

    public int getPremium() {
        return premium;
    }

    public void setPremium(int premium) {
        this.premium = premium;
    }

    public void setHasResume(int hasResume) {
        this.hasResume = hasResume;
    }

    public void setResumePosition(int resumePosition) {
        this.resumePosition = resumePosition;
    }

    public void setVoteAverage(float voteAverage) {
        this.voteAverage = voteAverage;
    }

    public void setRating(float rating) {
        this.rating = rating;
    }

    public String getTitle() {
        return title;
    }

    public String getPosterPath() {
        return posterPath;
    }

    /**
     * Same posterPath value as getPosterPath, under a second name.
     */
    public String getPoster() {
        return posterPath;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setPosterPath(String posterPath) {
        this.posterPath = posterPath;
    }

    public void setBackdropPath(String backdropPath) {
        this.backdropPath = backdropPath;
    }

    public void setTmdbId(String tmdbId) {
        this.tmdbId = tmdbId;
    }

    public void setExternalId(String externalId) {
        this.externalId = externalId;
    }

    public void setEpisodeId(String episodeId) {
        this.episodeId = episodeId;
    }

    /**
     * As with setProfileId, a null userId is stored as the text "null".
     */
    public void setUserId(Integer userId) {
        this.userId = String.valueOf(userId);
    }
}
