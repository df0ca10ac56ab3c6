package app.ui;

/**
 * Values shared across the app. The stream headers are set by the link pickers just before a
 * stream is played. mainBaseUrl is the backend base URL: a setting read from the system property
 * "alaelnet.baseUrl" (a local server by default), which a remote config BASE_URL may replace.
 */
public final class AppConstants {

    public static String mainBaseUrl = System.getProperty("alaelnet.baseUrl", "http://127.0.0.1:8080/api/");

    public static String apiKey = System.getProperty("alaelnet.apiKey", "");

    public static String userToken;
    /** Set once a registration has just been completed. */
    public static boolean afterPostReg;
    public static String appName;
    public static String header;
    public static String userAgent;
    public static String sessionId;
    public static String resolverKey;
    public static String EXTRACTOR_CONFIG;

    private AppConstants() {
    }
}
