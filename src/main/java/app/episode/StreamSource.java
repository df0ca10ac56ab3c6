/*
 * Gson model for one playable or downloadable source of an episode. It holds the link, server
 * name, language and quality, and int flags for HLS, embedding, external and host handling. It
 * also holds DRM licence data, a user agent and header, and a subtitle string. It extends
 * BaseObservable so it can be used with data binding; there are no setters. toString returns the
 * server name, which is what list widgets that render entries through toString display. Several
 * getters are aliases of the same int field.
 */
package app.episode;

import androidx.annotation.NonNull;

import app.model.remote.StreamLink;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class StreamSource extends androidx.databinding.BaseObservable {

    @Expose
    @SerializedName("episode_stream")
    private List<StreamLink> episodeStreams = null;
    /**
     * getHls and getStreamType both return this value.
     */
    @Expose
    @SerializedName("hls")
    private int hls;
    @Expose
    @SerializedName("id")
    private Integer itemId;
    @Expose
    @SerializedName("episode_id")
    private String episodeId;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("overview")
    private String overview;
    @Expose
    @SerializedName("poster_path")
    private String posterPath;
    @Expose
    @SerializedName("backdrop_path")
    private String backdropPath;
    @Expose
    @SerializedName("drm")
    private int drm;
    @Expose
    @SerializedName("drmlicenceuri")
    private String drmLicenceUri;
    @Expose
    @SerializedName("drmuuid")
    private String drmUuid;
    @Expose
    @SerializedName("useragent")
    private String userAgent;
    @Expose
    @SerializedName("header")
    private String header;
    @Expose
    @SerializedName("server")
    private String server;
    @Expose
    @SerializedName("link")
    private String link;
    @Expose
    @SerializedName("youtubelink")
    private int youtubeLink;
    @Expose
    @SerializedName("external")
    private int external;
    /**
     * getSupportedHosts, getResolve and getNeedsExtraction all read this one field, so the three
     * always agree.
     */
    @Expose
    @SerializedName("supported_hosts")
    private int supportedHosts;
    @Expose
    @SerializedName("embed")
    private int embed;
    /**
     * The JSON key "subtitle" maps to a single string, separate from the episode_stream list of
     * StreamLink entries.
     */
    @Expose
    @SerializedName("subtitle")
    private String subtitleLink;
    @Expose
    @SerializedName("hls_link")
    private String hlsLink;
    /**
     * Like the other primitive ints, start_time reads as 0 when the key is absent.
     */
    @Expose
    @SerializedName("start_time")
    private int startTime;
    @Expose
    @SerializedName("lang")
    private String lang;
    @Expose
    @SerializedName("hd")
    private String hd;
    @Expose
    @SerializedName("status")
    private String status;
    @Expose
    @SerializedName("created_at")
    private String createdAt;
    @Expose
    @SerializedName("updated_at")
    private String updatedAt;

    public final int getExternal() {
        return external;
    }

    public final String getHeader() {
        return header;
    }

    public final int getHls() {
        return hls;
    }

    public final String getLang() {
        return lang;
    }

    public final String getLink() {
        return link;
    }

    public final String getServer() {
        return server;
    }

    public final List<StreamLink> getEpisodeStreams() {
        return episodeStreams;
    }

    public final int getSupportedHosts() {
        return supportedHosts;
    }

    public final String getUserAgent() {
        return userAgent;
    }

    public final int getDrm() {
        return drm;
    }

    public final String getDrmLicenceUri() {
        return drmLicenceUri;
    }

    public final String getDrmUuid() {
        return drmUuid;
    }

    /**
     * Returns the server field as-is, so any widget that renders entries through toString shows
     * the server name.
     */
    @Override
    @NonNull
    public final String toString() {
        return server;
    }

    public final int getEmbed() {
        return embed;
    }

    public final String getEpisodeId() {
        return episodeId;
    }

    public final String getSubtitleLink() {
        return subtitleLink;
    }

    public final String getHlsLink() {
        return hlsLink;
    }

    public final int getStartTime() {
        return startTime;
    }

    /**
     * 1 when the link must first go through the link extractor (a supported host).
     */
    public final int getResolve() {
        return supportedHosts;
    }

    public final int getNeedsExtraction() {
        return supportedHosts;
    }

    public final int getStreamType() {
        return hls;
    }
}
