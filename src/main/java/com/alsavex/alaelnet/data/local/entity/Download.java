/*
 * Holds one offline download as a Room row and a Gson object. The constructor fills the keys every
 * download needs, and ofEpisode builds an episode's row by also filling the public show, season
 * and episode fields that the offline player reads. The private serialized fields are reached only
 * through the getters and the two setters, while the public fields are written directly. The class
 * is Serializable, so a whole row can be passed on as one object.
 */
package com.alsavex.alaelnet.data.local.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * Room row of one downloaded movie or episode, with what the player needs to open the file.
 */
@Entity(tableName = "downloads")
public class Download implements Serializable {

    /**
     * Primary key of the downloads table. For an episode it is the episode's media id as text, so
     * a second download of the same episode uses the same key.
     */
    @PrimaryKey
    @NonNull
    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("tmdb_id")
    @Expose
    private String tmdbId;

    @SerializedName("poster_path")
    @Expose
    private String posterPath;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("link")
    @Expose
    private String link;

    @SerializedName("imdb_external_id")
    @Expose
    private String externalId;

    @SerializedName("genre")
    @Expose
    private String genre;

    @SerializedName("premuim")
    @Expose
    private int premium;

    // A movie has neither season nor episode: 0.
    @SerializedName("season_id")
    @Expose
    private Integer seasonId = 0;

    @SerializedName("episode_id")
    @Expose
    private Integer episodeId = 0;

    public String type;

    public String backdropPath;

    public String tvShowId;

    public String serieName;

    public String seasonNumber;

    public String seasonName;

    public String episodeName;

    public String episodeNumber;

    public String episodeStillPath;

    public String episodeLink;

    public int runtime;

    public int episodePosition;

    /** The title's rating, handed to the player with the file. */
    public float voteAverage;

    /**
     * Sets only the five identifying fields. type, runtime, voteAverage and the episode fields
     * keep their Java defaults (null, 0, 0.0) until a caller assigns them.
     */
    public Download(@NonNull String id, String tmdbId, String posterPath, String name, String link) {
        this.id = id;
        this.tmdbId = tmdbId;
        this.posterPath = posterPath;
        this.name = name;
        this.link = link;
    }

    /**
     * An episode's download of type ("1" series, "anime"), kept with what the offline player reads:
     * its show, season and episode.
     */
    public static Download ofEpisode(app.episode.EpisodeDetail episode, String type, String showId, String showName,
            String seasonNumber, String seasonName, String seasonId, String backdropPath, String url) {
        // The display name is assembled from parts: show "Show", season "2", episode number "5"
        // and episode name "Pilot" give "Show : S02E5 : Pilot". The "S0" prefix is literal text,
        // and the episode number is appended as it is.
        Download download = new Download(String.valueOf(episode.getMediaId()), String.valueOf(episode.getTmdbId()),
                episode.getStillPath(), showName + " : S0" + seasonNumber + "E" + episode.getEpisodeNumber() + " : " + episode.getName(), url);
        download.type = type;
        download.tvShowId = showId;
        download.serieName = showName;
        download.seasonNumber = seasonNumber;
        download.seasonName = seasonName;
        download.episodeName = episode.getName();
        download.episodeNumber = episode.getEpisodeNumber();
        download.episodeStillPath = episode.getStillPath();
        download.backdropPath = backdropPath;
        // seasonId must be a decimal integer string. Integer.valueOf throws NumberFormatException
        // for anything else, null included, so a bad value ends the whole call and no row is
        // returned.
        download.setSeasonId(Integer.valueOf(seasonId));
        // The episode id is the same media id that the row's primary key was made from, kept here
        // as a number.
        download.setEpisodeId(episode.getMediaId());
        return download;
    }

    public String getId() {
        return id;
    }

    public String getPosterPath() {
        return posterPath;
    }

    public String getName() {
        return name;
    }

    public String getLink() {
        return link;
    }

    public String getExternalId() {
        return externalId;
    }

    public String getGenre() {
        return genre;
    }

    public int getPremium() {
        return premium;
    }

    /**
     * Returns 0 for a row built by the constructor alone, otherwise whatever setSeasonId stored,
     * which may be null.
     */
    public Integer getSeasonId() {
        return seasonId;
    }

    public Integer getEpisodeId() {
        return episodeId;
    }

    public void setSeasonId(Integer seasonId) {
        this.seasonId = seasonId;
    }

    public void setEpisodeId(Integer episodeId) {
        this.episodeId = episodeId;
    }

    public int getRuntime() {
        return runtime;
    }

    public float getVoteAverage() {
        return voteAverage;
    }
}
