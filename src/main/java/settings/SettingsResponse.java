/*
 * Holds the app's remote settings, which Gson fills by matching JSON keys to the fields: switches
 * and counts as int, and identifiers, keys, texts and links as String. Every getter returns its
 * field as stored, converting nothing and supplying no default, so a missing key reads as 0 or
 * null. Many getters are aliases: one field often backs several differently named methods, so
 * retyping or renaming a field changes all of them. Eight fields are public and may be assigned
 * after parsing, and any getter over them then returns the new value.
 */
package settings;

import com.google.gson.annotations.SerializedName;

/**
 * The app settings served by settings/{code}. Flags are 1 for on.
 */
public class SettingsResponse {

    /**
     * Gson reads each int field from a JSON number or a quoted integer. For example, "1" and 1.0
     * both give 1, while 1.5 or true makes the whole parse fail. A JSON null leaves the field at
     * 0.
     */
    @SerializedName("enable_logger")
    private int enableLogger;

    @SerializedName("download_notifications")
    private int downloadNotifications;

    /**
     * The three admob_* and three applovin_* ints from here each have one getter and no alias,
     * unlike most later ad fields.
     */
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

    /**
     * vpn_check is returned by getVpnCheck and, further down, by getVpn.
     */
    @SerializedName("vpn_check")
    private int vpnCheck;

    /**
     * String fields stay null when their key is absent or null, so every String getter may return
     * null. For example, with no "vungle_app_id" key, getVungleAppId returns null.
     */
    @SerializedName("destroy_api")
    private String destroyApi;

    @SerializedName("audience_network_id")
    private String audienceNetworkId;

    @SerializedName("vungle_app_id")
    private String vungleAppId;

    @SerializedName("unity_game_id")
    private String unityGameId;

    /**
     * applovin_unit_id is read only by getApplovinUnitId; the applovin_* reward, interstitial and
     * native ids each have their own keys and fields.
     */
    @SerializedName("applovin_unit_id")
    private String applovinUnitId;

    @SerializedName("wortise_app_key")
    private String wortiseAppKey;

    @SerializedName("splash_image")
    private String splashImage;

    /** The {code} path value of the backend requests. */
    @SerializedName("api_key")
    public String apiKey;

    /** The {code} path value of the backend requests. */
    @SerializedName("api_token")
    public String apiToken;

    @SerializedName("vidsrc")
    private int vidsrc;

    /**
     * server_dialog_selection backs seven getters: getServerDialogSelection, getServerDialog,
     * getServerSelection, getStreamingDialog, getPlayerChooser, getPlayerChooserEnabled and
     * getEpisodeMode. The server_selection key is a separate field, chooserMode.
     */
    @SerializedName("server_dialog_selection")
    private int serverDialogSelection;

    /**
     * server_language is returned alike by getServerLanguage, getDisplayMode and
     * getShowServerLanguage.
     */
    @SerializedName("server_language")
    private int serverLanguage;

    /**
     * default_player backs fourteen getters, from getDefaultPlayer and getPlayerType to
     * getRewardMode at the end of the class, among them getAdMode, getExternalPlayer and
     * getDefaultAdNetworkIndex. All of them report this one int, so changing the JSON value from 0
     * to 1 flips all fourteen at once.
     */
    @SerializedName("default_player")
    private int defaultPlayer;

    /**
     * resume_offline feeds getResumeOffline and getResumeMode. resume_disabled and resume_enabled
     * are independent fields, so the three values are not kept consistent with one another.
     */
    @SerializedName("resume_offline")
    private int resumeOffline;

    /**
     * profile_selection is returned by getProfileSelection, profileSelection() and
     * getProfilesEnabled.
     */
    @SerializedName("profile_selection")
    private int profileSelection;

    @SerializedName("separate_download")
    private int separateDownload;

    @SerializedName("hide_detail_actions")
    private int hideDetailActions;

    @SerializedName("show_extra_sections")
    private int showExtraSections;

    @SerializedName("flag_secure")
    private int flagSecure;

    @SerializedName("autoplay")
    private int autoPlay;

    /**
     * enable_comments is also returned by getEnableComments, and enable_download below by
     * getEnableDownload.
     */
    @SerializedName("enable_comments")
    private int commentsEnabled;

    /**
     * favoriteonline backs six getters, so one server value drives all of them:
     * getRemoteFavorites, getAuthEnabled, getWatchlistMode, getFavoriteOnline,
     * getEnableOnlineFavorites and getSyncWatchlist.
     */
    @SerializedName("favoriteonline")
    private int remoteFavorites;

    @SerializedName("disable_history")
    private int disableHistory;

    @SerializedName("enable_download")
    private int downloadEnabled;

    /**
     * ad_unit_id_rewarded is read by getAdUnitIdRewarded, getRewardedAdUnitId,
     * getAdmobRewardUnitId and getAdmobRewardedUnitId. The next key, rewarded_unit_id, is a
     * different field read only by getRewardedUnitId.
     */
    @SerializedName("ad_unit_id_rewarded")
    private String adUnitIdRewarded;

    @SerializedName("rewarded_unit_id")
    private String rewardedUnitId;

    /**
     * ad_unit_id_interstitial is returned by getInterstitialUnitId, getAdmobInterstitialUnitId and
     * getAdmobUnitId.
     */
    @SerializedName("ad_unit_id_interstitial")
    private String interstitialUnitId;

    @SerializedName("applovin_interstitial_unitid")
    private String applovinInterstitialUnitId;

    /**
     * applovin_reward_unitid is returned by getApplovinRewardUnitId, getApplovinRewardedUnitId and
     * getApplovinAdUnitId.
     */
    @SerializedName("applovin_reward_unitid")
    private String applovinRewardUnitId;

    /**
     * appodeal_app_key is also returned by getAppodealKey.
     */
    @SerializedName("appodeal_app_key")
    private String appodealAppKey;

    /**
     * ironsource_app_key is returned by getIronsourceAppKey, getIronSourceKey and
     * getIronsourceKey. The last two differ only in letter case, which Java treats as distinct
     * names.
     */
    @SerializedName("ironsource_app_key")
    private String ironsourceAppKey;

    /**
     * unity_rewarded_placement_id is returned by getUnityRewardPlacementId,
     * getUnityRewardedPlacementId and getUnityAdUnitId.
     */
    @SerializedName("unity_rewarded_placement_id")
    private String unityRewardPlacementId;

    /**
     * vungle_rewarded_placement_name backs getVungleRewardPlacementName,
     * getVungleRewardPlacementId, getVungleRewardedPlacementId and getVungleRewardSetting.
     */
    @SerializedName("vungle_rewarded_placement_name")
    private String vungleRewardPlacementName;

    /**
     * wortise_rewarded_unit_id backs getWortiseRewardUnitId, getWortiseRewardPlacementId,
     * getWortiseRewardedUnitId and getWortiseAdUnitId.
     */
    @SerializedName("wortise_rewarded_unit_id")
    private String wortiseRewardUnitId;

    /**
     * default_rewarded_network_ads backs six String getters: getDefaultRewardedNetworkAds,
     * getDefaultRewardedAds, getDefaultRewardedNetwork, getRewardedAdNetwork, getRewardedNetwork
     * and getNetworkName. It is a separate field from ad_network.
     */
    @SerializedName("default_rewarded_network_ads")
    private String defaultRewardedNetworkAds;

    /**
     * cast_provider is returned by getCastProvider and getCastSource.
     */
    @SerializedName("cast_provider")
    private String castProvider;

    /**
     * tmdb_api_key backs getTmdbKey, getApiKey, getCastApiKey and getImdbApiKey, so all four
     * return the same string.
     */
    @SerializedName("tmdb_api_key")
    private String tmdbKey;

    /**
     * webview_url backs getWebViewUrl, getBeforeAdsUrl, getAdWebViewUrl and getWebViewAdsLink.
     */
    @SerializedName("webview_url")
    private String webViewUrl;

    /** The {code} path value of the backend requests. */
    @SerializedName("language")
    public String language;

    /** The {code} path value of the backend requests. */
    @SerializedName("profile_id")
    public String profileId;

    /**
     * Each native-ad field from here to applovin_native_unitid has two getters returning it, one
     * with the get prefix and one without, such as getAdmobNativeUnitId and admobNativeUnitId().
     */
    @SerializedName("ad_unit_id_native")
    private String admobNativeUnitId;

    @SerializedName("admob_native")
    private int admobNative;

    @SerializedName("applovin_native")
    private int applovinNative;

    @SerializedName("applovin_native_unitid")
    private String applovinNativeUnitId;

    /**
     * ironsource_reward_placement_name backs getIronsourceRewardPlacementName, getIronSourceId,
     * getIronSourcePlacement, getIronSourcePlacementName and getIronSourceRewardedPlacement.
     * getIronSourcePlacementId reads the different key ironsource_placement_name.
     */
    @SerializedName("ironsource_reward_placement_name")
    private String ironsourceRewardPlacementName;

    /**
     * ironsource_interstitial_setting is read only by getIronsourceInterstitialSetting, not by
     * getIronsourceInterstitialId.
     */
    @SerializedName("ironsource_interstitial_setting")
    private String ironsourceInterstitialSetting;

    @SerializedName("unity_interstitial_placement_id")
    private String unityInterstitialPlacementId;

    @SerializedName("vungle_banner_id")
    private String vungleBannerId;

    /**
     * facebook_interstitial_id backs getFacebookInterstitialId, getFacebookInterstitialUnitId,
     * getFacebookAdUnitId and getFacebookRewardedUnitId; facebook_placement_id is a separate
     * field.
     */
    @SerializedName("facebook_interstitial_id")
    private String facebookInterstitialId;

    /**
     * wortise_interstitial_unit_id backs getWortiseInterstitialUnitId, getWortiseInterstitialId
     * and getWortisePlacementId.
     */
    @SerializedName("wortise_interstitial_unit_id")
    private String wortiseInterstitialUnitId;

    @SerializedName("amazon_app_id")
    private String amazonAppId;

    @SerializedName("ad_provider_id")
    private String adProviderId;

    @SerializedName("ad_setting")
    private int adSetting;

    /**
     * watch_ads_to_unlock backs seven getters: getWatchAdsToUnlock, getEnableAdsUnlock,
     * getPremiumMode, getAlternatePremiumMode, getSubscribeMode, getServerSelectMode and
     * getSubscribeDialogEnabled. A 1 here turns on getPremiumMode and getSubscribeDialogEnabled
     * together.
     */
    @SerializedName("watch_ads_to_unlock")
    private int watchAdsToUnlock;

    /**
     * stream_login_required backs getStreamLoginRequired, getStreamRequiresLogin,
     * getLoginRequired, getRequireLogin and getForceLogin. download_login_required stays separate,
     * with its single getter.
     */
    @SerializedName("stream_login_required")
    private int streamLoginRequired;

    @SerializedName("download_login_required")
    private int downloadLoginRequired;

    @SerializedName("resume_disabled")
    private int resumeDisabled;

    @SerializedName("resume_enabled")
    private int resumeEnabled;

    /**
     * stream_disabled backs getStreamDisabled, getDisableStreaming and getDisablePlayback; it is
     * independent of streaming_enabled and streaming_mode.
     */
    @SerializedName("stream_disabled")
    private int streamDisabled;

    /**
     * suggestions_enabled is returned by getSuggestionsEnabled, getSuggestionsMode and
     * getSuggestionsStatus.
     */
    @SerializedName("suggestions_enabled")
    private int suggestionsEnabled;

    /**
     * grid_mode backs getGridMode, getCardStyle, getItemStyle and getLightMode.
     */
    @SerializedName("grid_mode")
    private int gridMode;

    /**
     * The verification switches from email_verification to phone_verification each have exactly
     * one getter, so each key is read independently of the others.
     */
    @SerializedName("email_verification")
    private int emailVerification;

    @SerializedName("email_verification_skipped")
    private int emailVerificationSkipped;

    @SerializedName("disable_verify_dialog")
    private int disableVerifyDialog;

    @SerializedName("show_verify_button")
    private int showVerifyButton;

    @SerializedName("device_verification")
    private int deviceVerification;

    @SerializedName("phone_verification")
    private int phoneVerification;

    /**
     * max_devices and max_profiles are returned without bounds checks: an absent key yields 0, and
     * "max_devices": -1 makes getMaxDevices return -1.
     */
    @SerializedName("max_devices")
    private int maxDevices;

    @SerializedName("max_profiles")
    private int maxProfiles;

    /**
     * streaming_enabled is returned by getStreamingEnabled, streamingEnabled() and getStreaming.
     */
    @SerializedName("streaming_enabled")
    private int streamingEnabled;

    @SerializedName("anime")
    private int anime;

    /**
     * auto_scroll backs getAutoScroll, getFeaturedAutoScroll and autoScrollEnabled(); the
     * slider_delay field that follows has only sliderDelay().
     */
    @SerializedName("auto_scroll")
    private int autoScroll;

    @SerializedName("slider_delay")
    private int sliderDelay;

    @SerializedName("notifications_enabled")
    private int notificationsEnabled;

    /**
     * The download keys from download_progress_mode to custom_download_path each have one getter;
     * the two String paths among them stay null when absent.
     */
    @SerializedName("download_progress_mode")
    private int downloadProgressMode;

    @SerializedName("download_options")
    private int downloadOptions;

    @SerializedName("download_access")
    private String downloadAccess;

    @SerializedName("custom_download_path")
    private String customDownloadPath;

    @SerializedName("root_detection")
    private int rootDetection;

    @SerializedName("external_players_enabled")
    private int externalPlayersEnabled;

    @SerializedName("subtitles_enabled")
    private int subtitlesEnabled;

    @SerializedName("subtitle_scraper")
    private int subtitleScraper;

    @SerializedName("default_subtitle_provider")
    private String defaultSubtitleProvider;

    /**
     * default_theme and the later theme key are separate fields, read by getDefaultTheme and
     * getTheme respectively.
     */
    @SerializedName("default_theme")
    private String defaultTheme;

    @SerializedName("trailer_mode")
    private int trailerMode;

    @SerializedName("trailer_source")
    private String trailerSource;

    @SerializedName("quality_mode")
    private int qualityMode;

    @SerializedName("embed_mode")
    private int embedMode;

    /** 1 opens episodes on the embed server instead of the episode's own sources. */
    @SerializedName("server_type")
    private int serverType;

    /** 1 lists the episode's servers in a picker. */
    @SerializedName("picker_type")
    private int pickerType;

    /**
     * link_extractor backs five String getters: getLinkExtractor, getExtractorConfig,
     * getResolverConfig, getLinksConfig and getQualitySetting.
     */
    @SerializedName("link_extractor")
    private String linkExtractor;

    /**
     * extractor_key is returned by getExtractorKey and getResolverKey. resolver_url below has only
     * getResolverUrl, since getResolverConfig reads link_extractor.
     */
    @SerializedName("extractor_key")
    private String extractorKey;

    @SerializedName("resolver_url")
    private String resolverUrl;

    @SerializedName("enable_multi_links")
    private int enableMultiLinks;

    /**
     * default_image is returned by getDefaultImage and getDefaultStillPath.
     */
    @SerializedName("default_image")
    private String defaultImage;

    @SerializedName("image_url")
    private String imageUrl;

    @SerializedName("referer")
    private String referer;

    /**
     * banner_image_enabled and banner_image_url are read by the prefix-less bannerImageEnabled()
     * and bannerImageUrl().
     */
    @SerializedName("banner_image_enabled")
    private int bannerImageEnabled;

    @SerializedName("banner_image_url")
    private String bannerImageUrl;

    /**
     * external_url is returned by getExternalUrl and externalLink().
     */
    @SerializedName("external_url")
    private String externalUrl;

    @SerializedName("website_url")
    private String websiteUrl;

    @SerializedName("support_link")
    private String supportLink;

    @SerializedName("more_apps_url")
    private String moreAppsUrl;

    @SerializedName("privacy_policy")
    private String privacyPolicy;

    @SerializedName("gdpr_text")
    private String gdprText;

    /**
     * notice_enabled and notice_text are independent keys, so notice_text may be null even when
     * notice_enabled is 1.
     */
    @SerializedName("notice_enabled")
    private int noticeEnabled;

    @SerializedName("notice_text")
    private String noticeText;

    /**
     * lists_enabled and lists_hidden are separate ints with no rule tying them, so both may be 1
     * at once.
     */
    @SerializedName("lists_enabled")
    private int listsEnabled;

    @SerializedName("lists_hidden")
    private int listsHidden;

    @SerializedName("menu_option")
    private int menuOption;

    @SerializedName("genres_enabled")
    private int genresEnabled;

    @SerializedName("enable_player")
    private int enablePlayer;

    @SerializedName("enable_season_chips")
    private int enableSeasonChips;

    @SerializedName("featured_limit")
    private int featuredLimit;

    @SerializedName("startup_flag")
    private int startupFlag;

    @SerializedName("guest_mode")
    private int guestMode;

    @SerializedName("download_allowed")
    private int downloadAllowed;

    /**
     * force_update and direct_update are separate switches with one getter each; this class sets
     * no precedence between them.
     */
    @SerializedName("force_update")
    private int forceUpdate;

    @SerializedName("direct_update")
    private int directUpdate;

    /**
     * app_version, update_version and update_file_prefix are kept as plain Strings; nothing in
     * this class compares versions.
     */
    @SerializedName("app_version")
    private String appVersion;

    @SerializedName("update_title")
    private String updateTitle;

    @SerializedName("update_message")
    private String updateMessage;

    @SerializedName("update_url")
    private String updateUrl;

    @SerializedName("update_version")
    private String updateVersion;

    @SerializedName("update_file_prefix")
    private String updateFilePrefix;

    @SerializedName("alternate_sources_mode")
    private int alternateSourcesMode;

    /**
     * Like every int getter, returns the raw number rather than a boolean, so a value such as 2
     * reaches callers unchanged.
     */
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

    public int getVidsrc() {
        return vidsrc;
    }

    public int getServerDialogSelection() {
        return serverDialogSelection;
    }

    public int getServerLanguage() {
        return serverLanguage;
    }

    public int getDisplayMode() {
        return serverLanguage;
    }

    public int getDefaultPlayer() {
        return defaultPlayer;
    }

    public int getPlayerType() {
        return defaultPlayer;
    }

    public int getResumeOffline() {
        return resumeOffline;
    }

    public int getProfileSelection() {
        return profileSelection;
    }

    public int getSeparateDownload() {
        return separateDownload;
    }

    public int getHideDetailActions() {
        return hideDetailActions;
    }

    public int getShowExtraSections() {
        return showExtraSections;
    }

    public int getFlagSecure() {
        return flagSecure;
    }

    public int getAutoPlay() {
        return autoPlay;
    }

    public int getCommentsEnabled() {
        return commentsEnabled;
    }

    public int getRemoteFavorites() {
        return remoteFavorites;
    }

    public int getDisableHistory() {
        return disableHistory;
    }

    public int getDownloadEnabled() {
        return downloadEnabled;
    }

    public String getAdUnitIdRewarded() {
        return adUnitIdRewarded;
    }

    public String getRewardedUnitId() {
        return rewardedUnitId;
    }

    public String getInterstitialUnitId() {
        return interstitialUnitId;
    }

    public String getApplovinInterstitialUnitId() {
        return applovinInterstitialUnitId;
    }

    public String getApplovinRewardUnitId() {
        return applovinRewardUnitId;
    }

    public String getAppodealAppKey() {
        return appodealAppKey;
    }

    public String getIronsourceAppKey() {
        return ironsourceAppKey;
    }

    public String getUnityRewardPlacementId() {
        return unityRewardPlacementId;
    }

    public String getVungleRewardPlacementName() {
        return vungleRewardPlacementName;
    }

    public String getWortiseRewardUnitId() {
        return wortiseRewardUnitId;
    }

    public String getWortiseRewardPlacementId() {
        return wortiseRewardUnitId;
    }

    public String getDefaultRewardedNetworkAds() {
        return defaultRewardedNetworkAds;
    }

    public String getCastProvider() {
        return castProvider;
    }

    public String getTmdbKey() {
        return tmdbKey;
    }

    public String getWebViewUrl() {
        return webViewUrl;
    }

    // The live streaming screens' settings
    @SerializedName("theme")
    private String theme;

    /**
     * Gson ignores declaration order and skips JSON keys that match no field, so these later
     * fields parse exactly like those above the getters.
     */
    @SerializedName("hide_banner")
    private int hideBanner;

    @SerializedName("ad_network")
    private String adNetwork;

    @SerializedName("unity_placement_id")
    private String unityPlacementId;

    @SerializedName("unity_banner_id")
    private String unityBannerId;

    @SerializedName("vungle_placement_id")
    private String vunglePlacementId;

    /**
     * This field holds ironsource_placement_name and is returned by getIronSourcePlacementId and
     * getIronsourceInterstitialId.
     */
    @SerializedName("ironsource_placement_name")
    private String ironSourcePlacementId;

    @SerializedName("facebook_placement_id")
    private String facebookPlacementId;

    /**
     * streaming_mode has only getStreamingMode; getStreamMode reads default_player instead.
     */
    @SerializedName("streaming_mode")
    private int streamingMode;

    /**
     * subscribe_mode is reachable only through this public field, as no getter returns it.
     */
    @SerializedName("subscribe_mode")
    public int subscribeMode;

    /**
     * The server_selection key fills chooserMode, read by getChooserMode; getServerSelection reads
     * server_dialog_selection instead.
     */
    @SerializedName("server_selection")
    private int chooserMode;

    /**
     * playerChoice is public, so getPlayerChoice returns whatever was parsed or later assigned to
     * it.
     */
    @SerializedName("player_choice")
    public int playerChoice;

    /**
     * enable_webview backs getEnableWebview, getEnableWebviewAd, getEpisodeWebViewEnabled and
     * getWebviewCountdown; wait_time next is a separate int read by getWaitTime.
     */
    @SerializedName("enable_webview")
    private int enableWebview;

    @SerializedName("wait_time")
    private int waitTime;

    @SerializedName("subscription_prompt")
    private int subscriptionPrompt;

    /** The request header and user agent of the link being played. */
    public String header;

    public String userAgent;

    public String getTheme() {
        return theme;
    }

    public int getHideBanner() {
        return hideBanner;
    }

    public String getAdNetwork() {
        return adNetwork;
    }

    public String getAppodealKey() {
        return appodealAppKey;
    }

    public String getIronSourceKey() {
        return ironsourceAppKey;
    }

    public String getRewardedAdUnitId() {
        return adUnitIdRewarded;
    }

    public String getUnityPlacementId() {
        return unityPlacementId;
    }

    public String getUnityBannerId() {
        return unityBannerId;
    }

    public String getVunglePlacementId() {
        return vunglePlacementId;
    }

    public String getIronSourcePlacementId() {
        return ironSourcePlacementId;
    }

    public String getFacebookPlacementId() {
        return facebookPlacementId;
    }

    public int getStreamingMode() {
        return streamingMode;
    }

    public int getChooserMode() {
        return chooserMode;
    }

    public int getPlayerChoice() {
        return playerChoice;
    }

    // The streaming page's favourite state and toggle follow online favourites, as the other
    // details pages do.
    public int getAuthEnabled() {
        return remoteFavorites;
    }

    public int getWatchlistMode() {
        return remoteFavorites;
    }

    public int getEnableWebview() {
        return enableWebview;
    }

    public int getWaitTime() {
        return waitTime;
    }

    public int getSubscriptionPrompt() {
        return subscriptionPrompt;
    }

    public String getDefaultRewardedAds() {
        return defaultRewardedNetworkAds;
    }

    public String getDefaultRewardedNetwork() {
        return defaultRewardedNetworkAds;
    }

    public String getRewardedAdNetwork() {
        return defaultRewardedNetworkAds;
    }

    public String getRewardedNetwork() {
        return defaultRewardedNetworkAds;
    }

    public String getNetworkName() {
        return defaultRewardedNetworkAds;
    }

    /**
     * apiKey(), getApiCode and getToken all return the api_key field. The method may share the
     * field's name because Java keeps fields and methods in separate namespaces.
     */
    public String apiKey() {
        return apiKey;
    }

    /**
     * getApiToken is the only getter over api_token; language and profile_id have none and are
     * read as fields.
     */
    public String getApiToken() {
        return apiToken;
    }

    public String getApiCode() {
        return apiKey;
    }

    public String getToken() {
        return apiKey;
    }

    /**
     * Returns tmdb_api_key, the same value as getTmdbKey; the api_key value comes from apiKey().
     */
    public String getApiKey() {
        return tmdbKey;
    }

    public String getCastApiKey() {
        return tmdbKey;
    }

    public String getImdbApiKey() {
        return tmdbKey;
    }

    public String getAdmobRewardUnitId() {
        return adUnitIdRewarded;
    }

    public String getAdmobRewardedUnitId() {
        return adUnitIdRewarded;
    }

    public String getAdmobInterstitialUnitId() {
        return interstitialUnitId;
    }

    public String getAdmobUnitId() {
        return interstitialUnitId;
    }

    public String getAdmobNativeUnitId() {
        return admobNativeUnitId;
    }

    public String admobNativeUnitId() {
        return admobNativeUnitId;
    }

    public int getAdmobNative() {
        return admobNative;
    }

    public int admobNativeEnabled() {
        return admobNative;
    }

    public int getApplovinNative() {
        return applovinNative;
    }

    public int applovinNativeEnabled() {
        return applovinNative;
    }

    public String getApplovinNativeUnitId() {
        return applovinNativeUnitId;
    }

    public String applovinNativeUnitId() {
        return applovinNativeUnitId;
    }

    public String getApplovinRewardedUnitId() {
        return applovinRewardUnitId;
    }

    public String getApplovinAdUnitId() {
        return applovinRewardUnitId;
    }

    public String getIronsourceKey() {
        return ironsourceAppKey;
    }

    public String getIronsourceRewardPlacementName() {
        return ironsourceRewardPlacementName;
    }

    public String getIronSourceId() {
        return ironsourceRewardPlacementName;
    }

    public String getIronSourcePlacement() {
        return ironsourceRewardPlacementName;
    }

    public String getIronSourcePlacementName() {
        return ironsourceRewardPlacementName;
    }

    public String getIronSourceRewardedPlacement() {
        return ironsourceRewardPlacementName;
    }

    public String getIronsourceInterstitialSetting() {
        return ironsourceInterstitialSetting;
    }

    public String getUnityRewardedPlacementId() {
        return unityRewardPlacementId;
    }

    public String getUnityAdUnitId() {
        return unityRewardPlacementId;
    }

    public String getUnityInterstitialPlacementId() {
        return unityInterstitialPlacementId;
    }

    public String getVungleRewardPlacementId() {
        return vungleRewardPlacementName;
    }

    public String getVungleRewardedPlacementId() {
        return vungleRewardPlacementName;
    }

    public String getVungleRewardSetting() {
        return vungleRewardPlacementName;
    }

    public String getVungleBannerId() {
        return vungleBannerId;
    }

    public String getFacebookInterstitialId() {
        return facebookInterstitialId;
    }

    public String getFacebookInterstitialUnitId() {
        return facebookInterstitialId;
    }

    public String getIronsourceInterstitialId() {
        return ironSourcePlacementId;
    }

    /** The page shown in the web view before a stream's ads, the web view setting. */
    public String getBeforeAdsUrl() {
        return webViewUrl;
    }

    public String getFacebookAdUnitId() {
        return facebookInterstitialId;
    }

    public String getFacebookRewardedUnitId() {
        return facebookInterstitialId;
    }

    public String getWortiseRewardedUnitId() {
        return wortiseRewardUnitId;
    }

    public String getWortiseAdUnitId() {
        return wortiseRewardUnitId;
    }

    public String getWortiseInterstitialUnitId() {
        return wortiseInterstitialUnitId;
    }

    public String getWortiseInterstitialId() {
        return wortiseInterstitialUnitId;
    }

    public String getWortisePlacementId() {
        return wortiseInterstitialUnitId;
    }

    public String getAmazonAppId() {
        return amazonAppId;
    }

    public String getAdProviderId() {
        return adProviderId;
    }

    public int getAdSetting() {
        return adSetting;
    }

    public int getWatchAdsToUnlock() {
        return watchAdsToUnlock;
    }

    public int getEnableAdsUnlock() {
        return watchAdsToUnlock;
    }

    public int getPremiumMode() {
        return watchAdsToUnlock;
    }

    public int getAlternatePremiumMode() {
        return watchAdsToUnlock;
    }

    /**
     * Returns watch_ads_to_unlock, not the public subscribeMode field filled from subscribe_mode.
     */
    public int getSubscribeMode() {
        return watchAdsToUnlock;
    }

    public int getServerSelectMode() {
        return watchAdsToUnlock;
    }

    public int getSubscribeDialogEnabled() {
        return watchAdsToUnlock;
    }

    public int getPlayerAdsMode() {
        return defaultPlayer;
    }

    public int getPlayerMode() {
        return defaultPlayer;
    }

    public int getDirectPlayMode() {
        return defaultPlayer;
    }

    public int getStreamMode() {
        return defaultPlayer;
    }

    public int getWatchWithoutAds() {
        return defaultPlayer;
    }

    public int getAutoSelectMode() {
        return defaultPlayer;
    }

    /**
     * Returns the int default_player; it reads neither ad_network nor
     * default_rewarded_network_ads.
     */
    public int getDefaultAdNetworkIndex() {
        return defaultPlayer;
    }

    public int getAllowFreePlay() {
        return defaultPlayer;
    }

    public int getExternalPlayer() {
        return defaultPlayer;
    }

    public int getPlayerSelectionMode() {
        return defaultPlayer;
    }

    public int getAdMode() {
        return defaultPlayer;
    }

    public int getServerDialog() {
        return serverDialogSelection;
    }

    public int getServerSelection() {
        return serverDialogSelection;
    }

    public int getStreamingDialog() {
        return serverDialogSelection;
    }

    public int getPlayerChooser() {
        return serverDialogSelection;
    }

    public int getPlayerChooserEnabled() {
        return serverDialogSelection;
    }

    public int getEpisodeMode() {
        return serverDialogSelection;
    }

    public int getShowServerLanguage() {
        return serverLanguage;
    }

    public int getStreamLoginRequired() {
        return streamLoginRequired;
    }

    public int getStreamRequiresLogin() {
        return streamLoginRequired;
    }

    public int getLoginRequired() {
        return streamLoginRequired;
    }

    public int getRequireLogin() {
        return streamLoginRequired;
    }

    public int getForceLogin() {
        return streamLoginRequired;
    }

    public int getDownloadLoginRequired() {
        return downloadLoginRequired;
    }

    public int getResumeMode() {
        return resumeOffline;
    }

    public int getResumeDisabled() {
        return resumeDisabled;
    }

    public int getResumeEnabled() {
        return resumeEnabled;
    }

    public int getStreamDisabled() {
        return streamDisabled;
    }

    public int getDisableStreaming() {
        return streamDisabled;
    }

    public int getDisablePlayback() {
        return streamDisabled;
    }

    public int getEnableWebviewAd() {
        return enableWebview;
    }

    public int getEpisodeWebViewEnabled() {
        return enableWebview;
    }

    /**
     * Returns enable_webview; the wait_time count is returned only by getWaitTime.
     */
    public int getWebviewCountdown() {
        return enableWebview;
    }

    public int getSuggestionsEnabled() {
        return suggestionsEnabled;
    }

    public int getSuggestionsMode() {
        return suggestionsEnabled;
    }

    public int getSuggestionsStatus() {
        return suggestionsEnabled;
    }

    public int getGridMode() {
        return gridMode;
    }

    public int getCardStyle() {
        return gridMode;
    }

    public int getItemStyle() {
        return gridMode;
    }

    public int getLightMode() {
        return gridMode;
    }

    public int getEmailVerification() {
        return emailVerification;
    }

    public int getEmailVerificationSkipped() {
        return emailVerificationSkipped;
    }

    public int getDisableVerifyDialog() {
        return disableVerifyDialog;
    }

    public int getShowVerifyButton() {
        return showVerifyButton;
    }

    public int getDeviceVerification() {
        return deviceVerification;
    }

    public int getPhoneVerification() {
        return phoneVerification;
    }

    public int getMaxDevices() {
        return maxDevices;
    }

    public int getMaxProfiles() {
        return maxProfiles;
    }

    public int profileSelection() {
        return profileSelection;
    }

    public int getProfilesEnabled() {
        return profileSelection;
    }

    public int getStreamingEnabled() {
        return streamingEnabled;
    }

    public int streamingEnabled() {
        return streamingEnabled;
    }

    public int getStreaming() {
        return streamingEnabled;
    }

    public int getAnime() {
        return anime;
    }

    public int getAutoScroll() {
        return autoScroll;
    }

    public int getFeaturedAutoScroll() {
        return autoScroll;
    }

    public int autoScrollEnabled() {
        return autoScroll;
    }

    public int sliderDelay() {
        return sliderDelay;
    }

    /**
     * notifications_enabled is separate from download_notifications, which
     * getDownloadNotifications returns.
     */
    public int notificationsEnabled() {
        return notificationsEnabled;
    }

    public int getFavoriteOnline() {
        return remoteFavorites;
    }

    public int getEnableOnlineFavorites() {
        return remoteFavorites;
    }

    public int getSyncWatchlist() {
        return remoteFavorites;
    }

    public int getEnableComments() {
        return commentsEnabled;
    }

    public int getEnableDownload() {
        return downloadEnabled;
    }

    public int getDownloadProgressMode() {
        return downloadProgressMode;
    }

    public int getDownloadOptions() {
        return downloadOptions;
    }

    public String getDownloadAccess() {
        return downloadAccess;
    }

    public String getCustomDownloadPath() {
        return customDownloadPath;
    }

    public int getVpn() {
        return vpnCheck;
    }

    public int getRootDetection() {
        return rootDetection;
    }

    public int getExternalPlayersEnabled() {
        return externalPlayersEnabled;
    }

    public int getSubtitlesEnabled() {
        return subtitlesEnabled;
    }

    /**
     * subtitle_scraper and subtitles_enabled are independent ints, so one may be 1 while the other
     * is 0.
     */
    public int getSubtitleScraper() {
        return subtitleScraper;
    }

    public String getDefaultSubtitleProvider() {
        return defaultSubtitleProvider;
    }

    public String getDefaultTheme() {
        return defaultTheme;
    }

    public String getCastSource() {
        return castProvider;
    }

    public int getTrailerMode() {
        return trailerMode;
    }

    public String getTrailerSource() {
        return trailerSource;
    }

    public int getQualityMode() {
        return qualityMode;
    }

    public int getEmbedMode() {
        return embedMode;
    }

    public int getServerType() {
        return serverType;
    }

    public int getPickerType() {
        return pickerType;
    }

    public String getLinkExtractor() {
        return linkExtractor;
    }

    public String getExtractorConfig() {
        return linkExtractor;
    }

    public String getResolverConfig() {
        return linkExtractor;
    }

    public String getLinksConfig() {
        return linkExtractor;
    }

    public String getQualitySetting() {
        return linkExtractor;
    }

    public String getExtractorKey() {
        return extractorKey;
    }

    public String getResolverKey() {
        return extractorKey;
    }

    public String getResolverUrl() {
        return resolverUrl;
    }

    public int getEnableMultiLinks() {
        return enableMultiLinks;
    }

    public String getDefaultImage() {
        return defaultImage;
    }

    public String getDefaultStillPath() {
        return defaultImage;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getHeader() {
        return header;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public String getReferer() {
        return referer;
    }

    public String getAdWebViewUrl() {
        return webViewUrl;
    }

    public String getWebViewAdsLink() {
        return webViewUrl;
    }

    public int bannerImageEnabled() {
        return bannerImageEnabled;
    }

    public String bannerImageUrl() {
        return bannerImageUrl;
    }

    public String getExternalUrl() {
        return externalUrl;
    }

    public String externalLink() {
        return externalUrl;
    }

    public String getWebsiteUrl() {
        return websiteUrl;
    }

    public String getSupportLink() {
        return supportLink;
    }

    public String getMoreAppsUrl() {
        return moreAppsUrl;
    }

    public String getPrivacyPolicy() {
        return privacyPolicy;
    }

    public String getGdprText() {
        return gdprText;
    }

    public int noticeEnabled() {
        return noticeEnabled;
    }

    public String noticeText() {
        return noticeText;
    }

    public int listsEnabled() {
        return listsEnabled;
    }

    public int listsHidden() {
        return listsHidden;
    }

    public int menuOption() {
        return menuOption;
    }

    public int genresEnabled() {
        return genresEnabled;
    }

    public int getEnablePlayer() {
        return enablePlayer;
    }

    public int getEnableSeasonChips() {
        return enableSeasonChips;
    }

    public int getFeaturedLimit() {
        return featuredLimit;
    }

    public int getStartupFlag() {
        return startupFlag;
    }

    /**
     * guest_mode is independent of stream_login_required and download_login_required, so both may
     * be 1 at once.
     */
    public int getGuestMode() {
        return guestMode;
    }

    /**
     * download_allowed, enable_download and download_options are three separate keys, each with
     * its own getters.
     */
    public int getDownloadAllowed() {
        return downloadAllowed;
    }

    public int getForceUpdate() {
        return forceUpdate;
    }

    public int getDirectUpdate() {
        return directUpdate;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getUpdateTitle() {
        return updateTitle;
    }

    public String getUpdateMessage() {
        return updateMessage;
    }

    public String getUpdateUrl() {
        return updateUrl;
    }

    public String getUpdateVersion() {
        return updateVersion;
    }

    public String getUpdateFilePrefix() {
        return updateFilePrefix;
    }

    /**
     * The last of the default_player getters; it reads no reward-specific key.
     */
    public int getRewardMode() {
        return defaultPlayer;
    }

    /**
     * alternate_sources_mode has only this getter.
     */
    public int getAlternateSourcesMode() {
        return alternateSourcesMode;
    }
}
