/*
 * Maps the server's home-screen JSON into one object through Gson. It holds a list per section,
 * such as trending, popular, latest episodes, plans and comments, plus three maps of keyed media
 * lists. It has only getters, and nothing here writes a field after parsing. Any section missing
 * from the JSON stays null, so each getter can return null.
 */
package app.model;

import com.alsavex.alaelnet.data.local.entity.Media;
import com.alsavex.alaelnet.data.model.collections.MediaCollection;
import com.alsavex.alaelnet.data.model.credits.Cast;
import com.alsavex.alaelnet.data.model.episode.LatestEpisodes;
import com.alsavex.alaelnet.data.model.featureds.Featured;
import com.alsavex.alaelnet.data.model.genres.Genre;
import com.alsavex.alaelnet.data.model.languages.Languages;
import com.alsavex.alaelnet.data.model.networks.Network;
import com.alsavex.alaelnet.data.model.plans.Plan;
import com.alsavex.alaelnet.data.model.upcoming.Upcoming;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.comment.Comment;
import app.episode.EpisodeDetail;
import app.episode.StreamSource;

import java.util.List;
import java.util.Map;

/**
 * Gson fills the fields by reflection. With only the implicit no-argument constructor, the null
 * initializers run first, and absent keys leave those nulls in place.
 */
public final class HomeData {

    /**
     * Each SerializedName is the JSON key and may differ from the Java name, as with
     * featured_streaming mapping to featuredStreaming.
     */
    @SerializedName("all") @Expose private List<Media> all = null;

    @SerializedName("anime") @Expose private List<Media> anime = null;

    @SerializedName("categories") @Expose private List<Genre> categories = null;

    @SerializedName("choosed") @Expose private List<Media> choosed = null;

    @SerializedName("collections") @Expose private List<MediaCollection> collections = null;

    @SerializedName("comments") @Expose private List<Comment> comments = null;

    @SerializedName("data") @Expose private List<Media> data = null;

    @SerializedName("drama") @Expose private List<Media> drama = null;

    /**
     * Episodes use EpisodeDetail, the same type the stream dialogs pass to the rewarded-ad and
     * availability listeners.
     */
    @SerializedName("episodes") @Expose private List<EpisodeDetail> episodes = null;

    @SerializedName("featured") @Expose private List<Featured> featured = null;

    @SerializedName("featured_streaming") @Expose private List<Media> featuredStreaming = null;

    @SerializedName("languages") @Expose private List<Languages> languages = null;

    @SerializedName("latest") @Expose private List<Media> latest = null;

    @SerializedName("latest_episodes") @Expose private List<LatestEpisodes> latestEpisodes = null;

    @SerializedName("latest_episodes_animes") @Expose private List<LatestEpisodes> latestEpisodesAnimes = null;

    @SerializedName("latest_movies") @Expose private List<Media> latestMovies = null;

    /**
     * Live channels use the same Media type as the other sections; their related items come from
     * relateds through getItems.
     */
    @SerializedName("livetv") @Expose private List<Media> livetv = null;

    @SerializedName("networks") @Expose private List<Network> networks = null;

    @SerializedName("pinned") @Expose private List<Media> pinned = null;

    @SerializedName("popular") @Expose private List<Media> popular = null;

    @SerializedName("popularSeries") @Expose private List<Media> popularSeries = null;

    @SerializedName("popular_casters") @Expose private List<Cast> popularCasters = null;

    @SerializedName("plans") @Expose private List<Plan> plans = null;

    @SerializedName("previews") @Expose private List<Media> previews = null;

    @SerializedName("random") @Expose private List<Media> random = null;

    @SerializedName("recommended") @Expose private List<Media> recommended = null;

    @SerializedName("recents") @Expose private List<Media> recents = null;

    @SerializedName("relateds") @Expose private List<Media> relateds = null;

    @SerializedName("thisweek") @Expose private List<Media> thisweek = null;

    @SerializedName("top10") @Expose private List<Media> top10 = null;

    @SerializedName("trending") @Expose private List<Media> trending = null;

    @SerializedName("upcoming") @Expose private List<Upcoming> upcoming = null;

    /**
     * This section holds StreamSource entries rather than Media items.
     */
    @SerializedName("videos") @Expose private List<StreamSource> videos = null;

    @SerializedName("watched") @Expose private List<Media> watched = null;

    @SerializedName("suggested") @Expose private List<Media> suggested = null;

    @SerializedName("rvcontent") private Map<String, List<Media>> rvContent;

    @SerializedName("rvcontentnetwork") private Map<String, List<Media>> rvContentNetwork;

    @SerializedName("rvcontentlangs") private Map<String, List<Media>> rvContentLangs;


    /**
     * Getters return the parsed list itself, not a copy, so a change made through one caller is
     * visible to every other holder of this HomeData.
     */
    public final List<Media> getTrending() {
        return this.trending;
    }

    public final List<Upcoming> getUpcoming() {
        return this.upcoming;
    }

    public final List<Media> getAnime() {
        return this.anime;
    }

    public final List<Media> getChoosed() {
        return this.choosed;
    }

    public final List<MediaCollection> getCollections() {
        return this.collections;
    }

    public final List<Comment> getComments() {
        return this.comments;
    }

    public final List<EpisodeDetail> getEpisodes() {
        return this.episodes;
    }

    public final List<Featured> getFeatured() {
        return this.featured;
    }

    public final List<Languages> getLanguages() {
        return this.languages;
    }

    public final List<Media> getLatest() {
        return this.latest;
    }

    public final List<LatestEpisodes> getLatestEpisodes() {
        return this.latestEpisodes;
    }

    public final List<LatestEpisodes> getLatestEpisodesAnimes() {
        return this.latestEpisodesAnimes;
    }

    public final List<Media> getLatestMovies() {
        return this.latestMovies;
    }

    public final List<Media> getRecents() {
        return this.recents;
    }

    public final List<Network> getNetworks() {
        return this.networks;
    }

    public final List<Media> getPinned() {
        return this.pinned;
    }

    public final List<Media> getPopularSeries() {
        return this.popularSeries;
    }

    public final List<Cast> getPopularCasters() {
        return this.popularCasters;
    }

    public final List<Plan> getPlans() {
        return this.plans;
    }

    public final List<Media> getPopular() {
        return this.popular;
    }

    public final List<Media> getRecommended() {
        return this.recommended;
    }

    public final List<Media> getRelateds() {
        return this.relateds;
    }

    /**
     * The related items of a live channel, the same list as getRelateds().
     */
    public final List<Media> getItems() {
        // Reads the same field as getRelateds, so both return one shared list, or both return
        // null.
        return relateds;
    }

    /**
     * Null when the key is absent or skipped by Gson as described at the field; otherwise the map
     * as parsed, keyed by the JSON object's names.
     */
    public final Map<String, List<Media>> getRvContent() {
        return this.rvContent;
    }

    public final Map<String, List<Media>> getRvContentNetwork() {
        return this.rvContentNetwork;
    }

    public final Map<String, List<Media>> getRvContentLangs() {
        return this.rvContentLangs;
    }

    public final List<Media> getLivetv() {
        return this.livetv;
    }

    public final List<Media> getSuggested() {
        return this.suggested;
    }

    public final List<Media> getThisweek() {
        return this.thisweek;
    }

    /**
     * Holds whatever list the JSON sends; the name imposes no size limit in this code.
     */
    public final List<Media> getTop10() {
        return this.top10;
    }
}
