/*
 * Gson model for an episode, filled from JSON under the keys given by each SerializedName. Besides
 * episode metadata it carries permission flags stored as ints, lists of StreamSource for streaming
 * and downloading, subtitle links, and recap and position markers. It also holds nested lists of
 * the same type under "data" and "episodes". Several getters are aliases that return the same
 * field under another name, so the object can be read as a generic media shape with id, title,
 * poster path and sources. The only setters change the still path and the vote average.
 */
package app.episode;

import app.model.remote.StreamLink;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class EpisodeDetail {

    /**
     * Fed from the JSON "data" key; it holds nested EpisodeDetail objects and stays null when the
     * key is absent.
     */
    @Expose
    @SerializedName("data")
    private List<EpisodeDetail> nextEpisodes = null;
    /**
     * Primitive int fields read as 0 when their key is missing, while the Integer fields stay
     * null.
     */
    @Expose
    @SerializedName("enable_ads_unlock")
    private int adsUnlockEnabled;
    @Expose
    @SerializedName("enable_stream")
    private int streamEnabled;
    @Expose
    @SerializedName("enable_media_download")
    private int mediaDownloadEnabled;
    @Expose
    @SerializedName("downloads")
    private List<StreamSource> downloads = null;
    @Expose
    @SerializedName("videos")
    private List<StreamSource> videos = null;
    /**
     * The SerializedName must match the JSON key exactly, or the list stays null.
     */
    @Expose
    @SerializedName("substitles")
    private List<StreamLink> subtitles = null;
    /**
     * getMediaId and getId both return this value.
     */
    @Expose
    @SerializedName("id")
    private Integer mediaId;
    @Expose
    @SerializedName("tmdb_id")
    private Integer tmdbId;
    @Expose
    @SerializedName("season_id")
    private String seasonId;
    @Expose
    @SerializedName("anime_season_id")
    private String animeSeasonId;
    /**
     * Episode number, votes, views and dates are kept as String, so any arithmetic on them needs
     * parsing first.
     */
    @Expose
    @SerializedName("episode_number")
    private String episodeNumber;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("overview")
    private String overview;
    @Expose
    @SerializedName("still_path")
    private String stillPath;
    @Expose
    @SerializedName("vote_average")
    private String voteAverage;
    @Expose
    @SerializedName("vote_count")
    private String voteCount;
    @Expose
    @SerializedName("views")
    private String views;
    @Expose
    @SerializedName("air_date")
    private String airDate;
    @Expose
    @SerializedName("created_at")
    private String createdAt;
    @Expose
    @SerializedName("updated_at")
    private String updatedAt;
    @Expose
    @SerializedName("episodes")
    private List<EpisodeDetail> episodes = null;
    @Expose
    @SerializedName("skiprecap_start_in")
    private Integer skipRecapStartIn;
    @Expose
    @SerializedName("hasrecap")
    private Integer hasRecap;
    @Expose
    @SerializedName("free")
    private int free;
    @Expose
    @SerializedName("hls")
    private int hls;
    @Expose
    @SerializedName("link")
    private String link;
    @Expose
    @SerializedName("start_position")
    private Integer startPosition;
    @Expose
    @SerializedName("end_position")
    private Integer endPosition;
    /**
     * These three fields carry no Expose or SerializedName annotation. A Gson instance built with
     * excludeFieldsWithoutExposeAnnotation skips them, and their getters then return null or 0.
     */
    private String externalLink;
    private int hasResume;
    private int resumeTime;

    public final String getExternalLink() {
        return externalLink;
    }

    public final int getHasResume() {
        return hasResume;
    }

    public final int getResumeTime() {
        return resumeTime;
    }

    public final List<StreamSource> getDownloads() {
        return downloads;
    }

    public final int getAdsUnlockEnabled() {
        return adsUnlockEnabled;
    }

    public final int getMediaDownloadEnabled() {
        return mediaDownloadEnabled;
    }

    public final int getStreamEnabled() {
        return streamEnabled;
    }

    public final String getEpisodeNumber() {
        return episodeNumber;
    }

    public final List<EpisodeDetail> getNextEpisodes() {
        return nextEpisodes;
    }

    public final Integer getHasRecap() {
        return hasRecap;
    }

    public final int getHls() {
        return hls;
    }

    public final Integer getMediaId() {
        return mediaId;
    }

    public final String getLink() {
        return link;
    }

    public final String getName() {
        return name;
    }

    public final String getOverview() {
        return overview;
    }

    public final String getSeasonId() {
        return seasonId;
    }

    public final Integer getSkipRecapStartIn() {
        return skipRecapStartIn;
    }

    public final String getStillPath() {
        return stillPath;
    }

    public final Integer getTmdbId() {
        return tmdbId;
    }

    public final List<StreamSource> getVideos() {
        return videos;
    }

    public final String getVoteAverage() {
        return voteAverage;
    }

    public final String getAnimeSeasonId() {
        return animeSeasonId;
    }

    public final void setStillPath(String str) {
        stillPath = str;
    }

    public final void setVoteAverage(String str) {
        voteAverage = str;
    }

    /**
     * getId returns mediaId, getTitle returns name and getPosterPath returns stillPath, so calling
     * setStillPath also changes what getPosterPath returns.
     */
    public final Integer getId() {
        return mediaId;
    }

    public final String getTitle() {
        return name;
    }

    public final String getPosterPath() {
        return stillPath;
    }

    public final Integer getStartPosition() {
        return startPosition;
    }

    public final Integer getEndPosition() {
        return endPosition;
    }

    /**
     * The episode's stream sources, the same list as getVideos().
     */
    public final List<StreamSource> getSources() {
        return videos;
    }

    /**
     * A third accessor for the videos list; the separate downloads list is never returned by these
     * aliases.
     */
    public final List<StreamSource> getStreamSources() {
        return videos;
    }
}
