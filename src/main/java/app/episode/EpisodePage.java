/*
 * Gson model for one page of a paginated episode response. The episodes sit under "data", and the
 * other fields mirror the paging metadata: current and last page, page URLs, item range and
 * totals. Only the episode list has a getter, so the paging fields are parsed but cannot be read
 * from outside this class.
 */
package app.episode;

import com.alsavex.alaelnet.data.local.entity.Media;
import com.alsavex.alaelnet.data.model.episode.LatestEpisodes;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class EpisodePage {
    @Expose
    @SerializedName("current_page")
    private Integer currentPage;
    @Expose
    @SerializedName("data")
    private List<LatestEpisodes> data = null;
    @Expose
    @SerializedName("first_page_url")
    private String firstPageUrl;
    @Expose
    @SerializedName("from")
    private Integer from;
    @Expose
    @SerializedName("last_page")
    private Integer lastPage;
    @Expose
    @SerializedName("last_page_url")
    private String lastPageUrl;
    @Expose
    @SerializedName("genres")
    private List<Media> genres = null;
    /**
     * Typed Object, so Gson maps either a string or a JSON null here without a fixed type.
     */
    @Expose
    @SerializedName("next_page_url")
    private Object nextPageUrl;
    @Expose
    @SerializedName("path")
    private String path;
    @Expose
    @SerializedName("per_page")
    private Integer perPage;
    @Expose
    @SerializedName("prev_page_url")
    private Object prevPageUrl;
    @Expose
    @SerializedName("to")
    private Integer to;
    @Expose
    @SerializedName("total")
    private Integer total;

    public final List<LatestEpisodes> getData() {
        return data;
    }
}
