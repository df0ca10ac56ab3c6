package network;

import app.ui.AppConstants;

/**
 * Backend addresses the API client is built with. EasyPlexApp copies mainBaseUrl from AppConstants
 * at start; destroyApi comes from the settings or the remote config.
 */
public final class ServiceEndpoints {

    public static String mainBaseUrl = AppConstants.mainBaseUrl;

    public static String destroyApi;
}
