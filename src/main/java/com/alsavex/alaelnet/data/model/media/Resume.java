/*
 * Serves as both a Room row of the resume table and a Gson body. The non-null primary key id can
 * only be set through the constructor. tmdb and profileId are public and can be written directly;
 * the other fields go through setters. Several getters are aliases of one field:
 * getResumePosition, getPosition, getCurrentPosition, getCurrentTime and getProgress all return
 * resumePosition. getDuration returns movieDuration, getMediaId and getEpisodeId return tmdb, and
 * getUserResumeId returns userId.
 */
package com.alsavex.alaelnet.data.model.media;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Where the user stopped a movie or an episode (position and duration in ms), kept in Room and sent
 * to the API. tmdb holds the movie or episode id.
 */
@Entity(tableName = "resume")
public class Resume {

    /**
     * Room needs this key non-null. It is given once, in the constructor, and no setter changes
     * it.
     */
    @PrimaryKey
    @NonNull
    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("tmdb")
    @Expose
    public String tmdb;

    @SerializedName("profile_id")
    @Expose
    public String profileId;

    @SerializedName("user_id")
    @Expose
    private Integer userId;

    /**
     * This JSON key is camelCase ("deviceId"), unlike user_id and profile_id, so the name in the
     * body must match it as written.
     */
    @SerializedName("deviceId")
    @Expose
    private String deviceId;

    /**
     * There is no setter for userEmail. It holds a value only when Gson fills it from a reply.
     */
    @SerializedName("user_email")
    @Expose
    private String userEmail;

    @SerializedName("resumeWindow")
    @Expose
    private Integer resumeWindow;

    /**
     * The position is a boxed Integer, so a row or reply without it leaves null rather than 0.
     * Unboxing it needs a null check.
     */
    @SerializedName("resumePosition")
    @Expose
    private Integer resumePosition;

    @SerializedName("movieDuration")
    @Expose
    private Integer movieDuration;

    public Resume(@NonNull String id) {
        this.id = id;
    }

    public Integer getUserId() {
        return userId;
    }

    public Integer getUserResumeId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getUserEmail() {
        return userEmail;
    }

    public void setResumeWindow(Integer resumeWindow) {
        this.resumeWindow = resumeWindow;
    }

    public Integer getResumePosition() {
        return resumePosition;
    }

    public Integer getPosition() {
        return resumePosition;
    }

    public Integer getCurrentPosition() {
        return resumePosition;
    }

    public Integer getCurrentTime() {
        return resumePosition;
    }

    public Integer getProgress() {
        return resumePosition;
    }

    public void setResumePosition(Integer resumePosition) {
        this.resumePosition = resumePosition;
    }

    public Integer getMovieDuration() {
        return movieDuration;
    }

    public Integer getDuration() {
        return movieDuration;
    }

    public void setMovieDuration(Integer movieDuration) {
        this.movieDuration = movieDuration;
    }

    public String getMediaId() {
        return tmdb;
    }

    public String getEpisodeId() {
        return tmdb;
    }

    /**
     * Writes the same public tmdb field that getMediaId and getEpisodeId read.
     */
    public void setTmdbId(String tmdb) {
        this.tmdb = tmdb;
    }
}
