/*
 * Holds one entry of the networks list that GenresByID carries. Gson fills id and name from the
 * keys of the same names, leaving null when a key is missing.
 */
package com.alsavex.alaelnet.data.model.networks;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one network.
 */
public class Network {

    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("name")
    @Expose
    private String name;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
