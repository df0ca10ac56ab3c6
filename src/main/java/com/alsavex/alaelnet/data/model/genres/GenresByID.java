/*
 * Holds one reply that can carry a genres list, a networks list or both. A key absent from the
 * JSON leaves its list null, so check the list before iterating it.
 */
package com.alsavex.alaelnet.data.model.genres;

import com.alsavex.alaelnet.data.model.networks.Network;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Gson model of the genre, category and network lists.
 */
public class GenresByID {

    @SerializedName("genres")
    @Expose
    private List<Genre> genres;

    @SerializedName("networks")
    @Expose
    private List<Network> networks;

    public List<Genre> getGenres() {
        return genres;
    }

    public List<Network> getNetworks() {
        return networks;
    }
}
