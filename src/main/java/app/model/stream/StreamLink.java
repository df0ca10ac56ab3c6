/*
 * Gson data model for one stream entry. Each field is filled from the JSON key named in its
 * @SerializedName, and @Expose marks it for serialisers set to require that annotation. Nothing in
 * the class assigns the fields, so they keep what deserialisation sets, or null and 0 when a key
 * is absent. Several flags are ints; the download code here treats external and supported_hosts as
 * set only when they equal 1. An entry can nest further entries of the same type under
 * episode_stream.
 */
package app.model.stream;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class StreamLink {

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("server")
    @Expose
    private String server;

    @SerializedName("link")
    @Expose
    private String link;

    /**
     * The JSON key is spelled linkpremuim, and the annotation must match the server's spelling
     * exactly or this field stays 0.
     */
    @SerializedName("linkpremuim")
    @Expose
    private int linkPremium;

    @SerializedName("downloadonly")
    @Expose
    private int downloadOnly;

    @SerializedName("embed")
    @Expose
    private int embed;

    @SerializedName("subtitle")
    @Expose
    private String subtitleLink;

    /**
     * The HLS URL as text, separate from the int hls flag further down.
     */
    @SerializedName("hls_link")
    @Expose
    private String hlsLink;

    @SerializedName("start_time")
    @Expose
    private int startTime;

    @SerializedName("useragent")
    @Expose
    private String userAgent;

    @SerializedName("header")
    @Expose
    private String header;

    @SerializedName("torrent")
    @Expose
    private int torrent;

    @SerializedName("drm")
    @Expose
    private int drm;

    @SerializedName("supported_hosts")
    @Expose
    private int supportedHosts;

    @SerializedName("external")
    @Expose
    private int external;

    /**
     * The DRM licence URI and UUID are plain strings; the int drm field carries the flag.
     */
    @SerializedName("drmlicenceuri")
    @Expose
    private String drmLicenceUri;

    @SerializedName("drmuuid")
    @Expose
    private String drmUuid;

    @SerializedName("youtubelink")
    @Expose
    private int youtubeLink;

    @SerializedName("lang")
    @Expose
    private String lang;

    @SerializedName("type")
    @Expose
    private String type;

    @SerializedName("hls")
    @Expose
    private int hls;

    /**
     * Nested entries of the same type. The field is null when the JSON has no episode_stream key.
     */
    @Expose
    @SerializedName("episode_stream")
    private List<StreamLink> mylStreamLinkList;

    public final int getDrm() {
        return this.drm;
    }

    public final String getDrmLicenceUri() {
        return this.drmLicenceUri;
    }

    public final String getDrmUuid() {
        return this.drmUuid;
    }

    public final List<StreamLink> getEpisodeStreams() {
        return this.mylStreamLinkList;
    }

    public final int getExternal() {
        return this.external;
    }

    public final String getHeader() {
        return this.header;
    }

    /**
     * Returns the same header field that getHeader returns.
     */
    public final String getReferer() {
        return this.header;
    }

    public final int getHls() {
        return this.hls;
    }

    public final String getLang() {
        return this.lang;
    }

    public final String getLink() {
        return this.link;
    }

    public final int getLinkPremium() {
        return this.linkPremium;
    }

    public final String getServer() {
        return this.server;
    }

    public final int getSupportedHosts() {
        return this.supportedHosts;
    }

    public final int getEmbed() {
        return this.embed;
    }

    public final String getUserAgent() {
        return this.userAgent;
    }

    @Override
    public final String toString() {
        // Returns only the language value, which is null when the JSON had no lang key.
        return this.lang;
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

    public final int getTorrent() {
        return this.torrent;
    }
}
