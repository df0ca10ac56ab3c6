/*
 * Gson fills these fields from one slide's JSON object, and the class has no setters, so the
 * values never change after parsing. Each getter returns its own field as is, except that getId,
 * getFeaturedId and getMediaId all return featured_id. A caller using any of the three gets the
 * same title id. A key missing from the JSON leaves an Integer or String field null, and an int or
 * float field 0.
 */
package com.alsavex.alaelnet.data.model.featureds;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one slide of the featured slider on the home screen. featured_id is the id of the
 * movie, series, anime or channel the slide opens.
 */
public class Featured {

    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("featured_id")
    @Expose
    private Integer featuredId;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("type")
    @Expose
    private String type;

    /**
     * The JSON key custom_label is read into label, which getLabel returns.
     */
    @SerializedName("custom_label")
    @Expose
    private String label;

    @SerializedName("badge")
    @Expose
    private String badge;

    @SerializedName("poster_path")
    @Expose
    private String posterPath;

    /**
     * The JSON key miniposter fills backdropPath; there is no backdrop_path key here.
     */
    @SerializedName("miniposter")
    @Expose
    private String backdropPath;

    /**
     * The JSON key enable_miniposter is an int flag, read back through getShowBackdrop, and is 0
     * when the key is absent.
     */
    @SerializedName("enable_miniposter")
    @Expose
    private int showBackdrop;

    @SerializedName("custom_link")
    @Expose
    private String url;

    @SerializedName("release_date")
    @Expose
    private String releaseDate;

    /**
     * This is a primitive float, so a missing vote_average reads as 0.0 and cannot be told apart
     * from a real zero.
     */
    @SerializedName("vote_average")
    @Expose
    private float voteAverage;

    /**
     * The JSON key is spelled "premuim", and the annotation must match that spelling exactly, or
     * premium stays 0.
     */
    @SerializedName("premuim")
    @Expose
    private int premium;

    /** The slide's title id (featured_id), as the slider's look-ups and favourites read it. */
    public Integer getId() {
        return featuredId;
    }

    public Integer getFeaturedId() {
        return featuredId;
    }

    public Integer getMediaId() {
        return featuredId;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getLabel() {
        return label;
    }

    public String getBadge() {
        return badge;
    }

    public String getPosterPath() {
        return posterPath;
    }

    public String getBackdropPath() {
        return backdropPath;
    }

    public int getShowBackdrop() {
        return showBackdrop;
    }

    public String getUrl() {
        return url;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    public float getVoteAverage() {
        return voteAverage;
    }

    public int getPremium() {
        return premium;
    }
}
