package seasons;

import app.episode.EpisodeDetail;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Gson model of one season of a series or anime, with its episodes.
 */
public class Season {

    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("tmdb_id")
    @Expose
    private Integer tmdbId;

    @SerializedName("season_number")
    @Expose
    private String seasonNumber;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("episodes")
    @Expose
    private List<EpisodeDetail> episodes;

    public String getId() {
        return id;
    }

    public String getSourceId() {
        return id;
    }

    public Integer getTmdbId() {
        return tmdbId;
    }

    public String getSeasonNumber() {
        return seasonNumber;
    }

    public String getNumber() {
        return seasonNumber;
    }

    public String getName() {
        return name;
    }

    public String getSourceName() {
        return name;
    }

    /** The season number, as the anime season spinners read it (seasons carry no link). */
    public String getLink() {
        return seasonNumber;
    }

    public List<EpisodeDetail> getEpisodes() {
        return episodes;
    }

    public List<EpisodeDetail> getEpisodeList() {
        return episodes;
    }

    /**
     * The season spinners show this text.
     */
    @Override
    public String toString() {
        return name;
    }
}
