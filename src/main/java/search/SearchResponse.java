/*
 * Gson target for a search reply; the results list is read from the JSON key "search".
 */
package search;

import com.alsavex.alaelnet.data.local.entity.Media;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Gson model of the search results.
 */
public class SearchResponse {

    @SerializedName("search")
    @Expose
    private List<Media> results;

    /**
     * Returns null when the reply has no "search" key, because Gson leaves that field unset.
     */
    public List<Media> getResults() {
        return results;
    }
}
