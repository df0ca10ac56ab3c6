/*
 * Holds the start parameters that Gson reads from JSON: one version string and four on/off
 * switches, each returned unchanged by its getter.
 */
package settings;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the start parameters: the latest app version and the start-up switches.
 */
public class ParamsResponse {

    @SerializedName("latestVersion")
    @Expose
    private String latestVersion;

    @SerializedName("enable_update")
    @Expose
    private boolean updateEnabled;

    @SerializedName("ENABLE_API_CHECK_HASH_256")
    @Expose
    private boolean hashCheckEnabled;

    @SerializedName("ENABLE_API_AUTH")
    @Expose
    private boolean apiAuthEnabled;

    /**
     * A quoted "true" also reads as true and any other string as false; a missing or null key
     * leaves false, so shouldDelayLaunch returns false.
     */
    @SerializedName("splash_delay")
    @Expose
    private boolean delayLaunch;

    public String getLatestVersion() {
        return latestVersion;
    }

    public boolean isUpdateEnabled() {
        return updateEnabled;
    }

    public boolean isHashCheckEnabled() {
        return hashCheckEnabled;
    }

    public boolean isApiAuthEnabled() {
        return apiAuthEnabled;
    }

    public boolean shouldDelayLaunch() {
        return delayLaunch;
    }
}
