/*
 * Reads one collection's id, name and image from JSON. The image field binds to the poster_path
 * key, so getImageUrl returns that path as received.
 */
package com.alsavex.alaelnet.data.model.collections;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one collection of titles.
 */
public class MediaCollection {

    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("poster_path")
    @Expose
    private String imageUrl;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
