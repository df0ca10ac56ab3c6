/*
 * Gson reads the JSON id into langId and name into name. Both are reference types, so a missing
 * key leaves the field null.
 */
package com.alsavex.alaelnet.data.model.languages;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one content language.
 */
public class Languages {

    @SerializedName("id")
    @Expose
    private Integer langId;

    public Integer getLangId() {
        return langId;
    }

    @SerializedName("name")
    @Expose
    private String name;

    public String getName() {
        return name;
    }
}
