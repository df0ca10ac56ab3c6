package settings;

import com.google.gson.annotations.SerializedName;

/**
 * The app settings served by settings/{code}. Flags are 1 for on.
 */
public class SettingsResponse {

    @SerializedName("enable_logger")
    private int enableLogger;

    @SerializedName("download_notifications")
    private int downloadNotifications;

    @SerializedName("admob_banner")
    private int admobBanner;

    @SerializedName("admob_interstitial")
    private int admobInterstitial;

    @SerializedName("admob_reward")
    private int admobReward;

    @SerializedName("applovin_banner")
    private int applovinBanner;

    @SerializedName("applovin_interstitial")
    private int applovinInterstitial;

    @SerializedName("applovin_reward")
    private int applovinReward;

    @SerializedName("vpn_check")
    private int vpnCheck;

    @SerializedName("destroy_api")
    private String destroyApi;

    @SerializedName("audience_network_id")
    private String audienceNetworkId;

    @SerializedName("vungle_app_id")
    private String vungleAppId;

    @SerializedName("unity_game_id")
    private String unityGameId;

    @SerializedName("applovin_unit_id")
    private String applovinUnitId;

    @SerializedName("wortise_app_key")
    private String wortiseAppKey;

    @SerializedName("splash_image")
    private String splashImage;

    public int getEnableLogger() {
        return enableLogger;
    }

    public int getDownloadNotifications() {
        return downloadNotifications;
    }

    public int getAdmobBanner() {
        return admobBanner;
    }

    public int getAdmobInterstitial() {
        return admobInterstitial;
    }

    public int getAdmobReward() {
        return admobReward;
    }

    public int getApplovinBanner() {
        return applovinBanner;
    }

    public int getApplovinInterstitial() {
        return applovinInterstitial;
    }

    public int getApplovinReward() {
        return applovinReward;
    }

    public int getVpnCheck() {
        return vpnCheck;
    }

    public String getDestroyApi() {
        return destroyApi;
    }

    public String getAudienceNetworkId() {
        return audienceNetworkId;
    }

    public String getVungleAppId() {
        return vungleAppId;
    }

    public String getUnityGameId() {
        return unityGameId;
    }

    public String getApplovinUnitId() {
        return applovinUnitId;
    }

    public String getWortiseAppKey() {
        return wortiseAppKey;
    }

    public String getSplashImage() {
        return splashImage;
    }
}
