package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;

import com.alsavex.alaelnet.R;
import com.bumptech.glide.Glide;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.UnityBanners;

import java.util.Locale;
import java.util.UUID;

import config.AdConfigProvider;
import settings.SettingsResponse;
import com.alsavex.alaelnet.data.model.episode.LatestEpisodes;
import com.alsavex.alaelnet.data.local.entity.Media;
import app.model.stream.StreamLink;
import app.episode.EpisodeDetail;

/**
 * The app's shared UI helpers.
 */
public final class AppUtils {

    private AppUtils() {
    }

    /** True when the active network is connected. */
    public static boolean isConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** The device and app version the client reports: model, Android release and version code. */
    public static String getClientData(Context context) {
        return android.os.Build.MODEL + ";" + android.os.Build.VERSION.RELEASE + ";" + versionCode(context);
    }

    /** Gives a screen's root layout the app background. */
    public static void setupView(Context context, View rootLayout) {
        rootLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.app_background));
    }

    /**
     * Lays the activity out behind the status bar when fullScreen is set, and gives the status bar
     * the colour statusBarColor (0 is transparent).
     */
    public static void setupWindow(Activity activity, boolean fullScreen, int statusBarColor) {
        Window window = activity.getWindow();
        if (fullScreen) {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        window.setStatusBarColor(statusBarColor);
    }

    /** setupWindow for a full-screen window with a transparent status bar, as the downloads screen calls it. */
    public static void prepareWindow(Activity activity) {
        setupWindow(activity, true, 0);
    }

    /** setupWindow, as the upcoming screen calls it. */
    public static void hideSystemBar(Activity activity, boolean fullScreen, int statusBarColor) {
        setupWindow(activity, fullScreen, statusBarColor);
    }

    /** Gives the navigation bar the app background, as the full-screen account screens have it. */
    public static void applyWindowStyle(Activity activity) {
        activity.getWindow().setNavigationBarColor(ContextCompat.getColor(activity, R.color.app_background));
    }

    /** Loads the avatar at url into imageView, cut to a circle. */
    public static void loadAvatar(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).circleCrop().into(imageView);
    }

    /** Shows the app logo in imageView. */
    public static void loadLogo(Context context, ImageView imageView) {
        Glide.with(context).load(R.drawable.mainlogo).into(imageView);
    }

    /** Converts dp to whole pixels on this device. */
    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static void showMessage(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /** A value screens share while they run (the genre dialog reads it). */
    public static final MutableLiveData<String> liveValue = new MutableLiveData<>();

    /** The home feed's online parts (notice, licence request, account buttons) need a connection. */
    public static boolean isValid(Context context) {
        return isConnected(context);
    }

    /** True on the first start of a newly installed or updated version of the app. */
    public static boolean shouldReset(Context context) {
        return context.getSharedPreferences("app_state", Context.MODE_PRIVATE).getLong("version", -1) != versionCode(context);
    }

    /** Records the running version, so shouldReset is false until the next update. */
    public static void reset(Context context) {
        context.getSharedPreferences("app_state", Context.MODE_PRIVATE).edit().putLong("version", versionCode(context)).apply();
    }

    private static long versionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).getLongVersionCode();
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    /** Makes toolbar the activity's action bar, without the title (the layout shows the logo). */
    public static void setupToolbar(androidx.appcompat.app.AppCompatActivity activity, androidx.appcompat.widget.Toolbar toolbar, View shadow) {
        activity.setSupportActionBar(toolbar);
        activity.getSupportActionBar().setDisplayShowTitleEnabled(false);
        shadow.setVisibility(View.VISIBLE);
    }

    /** Gives statusBarView the status bar's height, so the toolbar below it is not covered. */
    public static void setupStatusBar(Activity activity, View statusBarView) {
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        statusBarView.getLayoutParams().height = id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }

    /** Loads the image at url into imageView, cropped to fill it. */
    public static void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).centerCrop().into(imageView);
    }

    /** The device's Android id, used to tell this device's history and resume points apart. */
    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /** Switches between the light and dark themes the settings name; any other value keeps the current one. */
    public static void applyTheme(String theme, Activity activity) {
        if ("dark".equals(theme)) {
            androidx.appcompat.app.AppCompatDelegate.setDefaultNightMode(androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_YES);
        } else if ("light".equals(theme)) {
            androidx.appcompat.app.AppCompatDelegate.setDefaultNightMode(androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_NO);
        }
    }

    /** Pads the content below the status bar when the window is laid out behind it. */
    public static void applyWindowInsets(Activity activity) {
        View content = activity.findViewById(android.R.id.content);
        androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(content, (view, insets) -> {
            view.setPadding(0, insets.getSystemWindowInsetTop(), 0, 0);
            return insets;
        });
    }

    /** Loads a poster into imageView. */
    public static void loadPoster(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).centerCrop().into(imageView);
    }

    /** A view count in short form: 950, 1.5K, 2.3M. */
    public static String formatViews(Integer views) {
        if (views < 1000) return String.valueOf(views);
        if (views < 1000000) return String.format(Locale.US, "%.1fK", views / 1000.0);
        return String.format(Locale.US, "%.1fM", views / 1000000.0);
    }

    /** The rating shown for four review sliders: their average, or their sum when average is false. */
    public static float computeRating(float first, float second, float third, float fourth, boolean average) {
        float sum = first + second + third + fourth;
        return average ? sum / 4 : sum;
    }

    public static boolean isRtl(Locale locale) {
        return TextUtils.getLayoutDirectionFromLocale(locale) == View.LAYOUT_DIRECTION_RTL;
    }

    /** The title of the media last opened, passed to external players. */
    public static String currentTitle;

    /** A time in ms as h:mm:ss, or m:ss when under an hour and withHours is false. */
    public static String formatTime(int timeMs, boolean withHours) {
        int total = timeMs / 1000;
        int hours = total / 3600;
        if (hours > 0 || withHours) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, (total / 60) % 60, total % 60);
        }
        return String.format(Locale.US, "%d:%02d", total / 60, total % 60);
    }

    /** Lets the details screens draw under the status and navigation bars. */
    public static void applyWindowFlags(Activity activity) {
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    }

    /** True when the device shows an on-screen navigation bar (no hardware back and menu keys). */
    public static boolean hasNavigationBar(Activity activity) {
        return !ViewConfiguration.get(activity).hasPermanentMenuKey() && !KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);
    }

    /** Hides the status bar for the whole window. */
    public static void setFullScreen(Activity activity) {
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /** hasNavigationBar, as the series screen asks it. */
    public static boolean shouldRestrict(Activity activity) {
        return hasNavigationBar(activity);
    }

    /** hideNavigationBar, as the series screen calls it. */
    public static void restrict(Activity activity) {
        hideNavigationBar(activity);
    }

    /** Hides the navigation bar until the user swipes it back. */
    public static void hideNavigationBar(Activity activity) {
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    /** The player's controls timeout: with hide set, the navigation bar is hidden after delayMs. */
    public static void scheduleUiHide(Activity activity, boolean hide, int delayMs) {
        if (hide) {
            activity.getWindow().getDecorView().postDelayed(() -> hideNavigationBar(activity), delayMs);
        }
    }

    /** With the setting at 1, the screen cannot be captured or recorded. */
    public static void applyFlagSecure(int flagSecure, Activity activity) {
        if (flagSecure == 1) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    /** Loads a list-size poster into imageView, cropped to fill it. */
    public static void loadMiniImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).centerCrop().thumbnail(0.1f).into(imageView);
    }

    /** Loads an image from the backend's image host into imageView. */
    public static void loadImageFromServer(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    /** Shows a vote out of 10 on a five-star bar. */
    public static void setRating(RatingBar ratingBar, float rating) {
        ratingBar.setRating(rating / 2);
    }

    /** The card style setting: rounded cards when rounded is set, square ones otherwise. */
    public static void applyCardTheme(Context context, CardView card, boolean rounded) {
        card.setRadius(rounded ? dpToPx(context, 8) : 0);
    }

    /** The review score: the mean of the four rating bars, rounded to a whole number when rounded is set. */
    public static float calculateRating(float first, float second, float third, float fourth, boolean rounded) {
        float mean = (first + second + third + fourth) / 4;
        return rounded ? Math.round(mean) : mean;
    }

    /** A count in short form: 950, 1.2K, 3.4M. */
    public static String formatCount(Integer count) {
        if (count < 1000) {
            return String.valueOf(count);
        }
        if (count < 1000000) {
            return String.format(Locale.US, "%.1fK", count / 1000f);
        }
        return String.format(Locale.US, "%.1fM", count / 1000000f);
    }

    /** Same short form as formatCount. */
    public static String formatNumber(Integer count) {
        return formatCount(count);
    }

    /** Shows the loaded Unity rewarded placement (rewardedUnitId) at once. */
    public static void showRewardedAd(Activity activity, String rewardedUnitId, String interstitialUnitId, AdConfigProvider settings) {
        UnityAds.show(activity, rewardedUnitId, null);
    }

    /** The sum shown beside the four review sliders; average as in computeRating. */
    public static float computeTotal(float first, float second, float third, float fourth, boolean average) {
        return computeRating(first, second, third, fourth, average);
    }

    /** A remaining or watched time, as formatTime writes it. */
    public static String formatDuration(int timeMs, boolean withHours) {
        return formatTime(timeMs, withHours);
    }

    /** The "continue watching" time, as formatTime writes it. */
    public static String formatResumeText(int timeMs, boolean withHours) {
        return formatTime(timeMs, withHours);
    }

    /** The id that resume points are stored under: this device's id. */
    public static String getUserId(Context context) {
        return getDeviceId(context);
    }

    /** The id that resume points are stored under, as the episode lists read it: this device's id. */
    public static String getUserEmail(Context context) {
        return getDeviceId(context);
    }

    /** A fresh random id for content that arrives without one. */
    public static UUID randomId() {
        return UUID.randomUUID();
    }

    /** A byte count in short form: 512 B, 1.5 KB, 2.3 MB, 1.1 GB. */
    public static String formatFileSize(long bytes) {
        if (bytes < 1024) return bytes + " B";
        int unit = (int) (Math.log(bytes) / Math.log(1024));
        return String.format(Locale.US, "%.1f %sB", bytes / Math.pow(1024, unit), "KMGTPE".charAt(unit - 1));
    }

    /** Loads the settings' default image (shown where a title has none) into imageView. */
    public static void loadDefaultImage(Context context, String url, ImageView imageView) {
        loadImage(context, url, imageView);
    }

    /** loadLogo, as the about dialog calls it. */
    public static void setupLogo(Context context, ImageView imageView) {
        loadLogo(context, imageView);
    }

    /** applyCardTheme, as the list adapters call it. */
    public static void applyCardStyle(Context context, CardView card, boolean rounded) {
        applyCardTheme(context, card, rounded);
    }

    /** showMessage, for processing errors. */
    public static void showErrorToast(Context context, String message) {
        showMessage(context, message);
    }

    /** Text shared between the details screens and their dialogs. */
    public static final MutableLiveData<String> stringLiveData = new MutableLiveData<>();

    /** stringLiveData, as the movie details listeners read it. */
    public static final MutableLiveData<String> liveText = stringLiveData;

    /** Hands the stream url of the episode to whichever external video player the user picks. */
    public static void openExternalPlayer(Context context, String url, EpisodeDetail episode) {
        startVideoApp(context, url, episode.getName());
    }

    /** openExternalPlayer, as the quality pickers call it. */
    public static void launchPlayer(Context context, String url, EpisodeDetail episode) {
        openExternalPlayer(context, url, episode);
    }

    /** playEpisodeStream, as the latest-episodes observers call it. */
    public static void launchPlayer(Context context, String url, LatestEpisodes episode, AdConfigProvider settings) {
        playEpisodeStream(context, url, episode, settings);
    }

    /** openExternalPlayer, as the episode screens call it. */
    public static void playInExternalPlayer(Context context, String url, EpisodeDetail episode) {
        openExternalPlayer(context, url, episode);
    }

    /** openExternalPlayer, as the anime stream list calls it. */
    public static void startExternalPlayer(Context context, String url, EpisodeDetail episode) {
        openExternalPlayer(context, url, episode);
    }

    /** openExternalPlayer, as the anime quality choice calls it. */
    public static void openWithApp(Context context, String url, EpisodeDetail episode) {
        openExternalPlayer(context, url, episode);
    }

    /** openExternalPlayer for the other quality pickers and server lists (the external-player branch). */
    public static void openStream(Context context, String url, EpisodeDetail episode) {
        openExternalPlayer(context, url, episode);
    }

    public static void playEpisodeWithAds(Context context, String url, EpisodeDetail episode) {
        openExternalPlayer(context, url, episode);
    }

    public static void playEpisode(Context context, String url, EpisodeDetail episode) {
        openExternalPlayer(context, url, episode);
    }

    public static void handleStreamLink(Context context, String url, EpisodeDetail episode) {
        openExternalPlayer(context, url, episode);
    }

    public static void openQualityDialog(Context context, String url, EpisodeDetail episode) {
        openExternalPlayer(context, url, episode);
    }

    /** Stream mode 1: the title is looked up by name and year on the web, with no source list. */
    public static void openStreamPlayer(Context context, String title, String backdrop, String overview, AdConfigProvider settings, Object year) {
        Intent intent = new Intent(Intent.ACTION_WEB_SEARCH);
        intent.putExtra(android.app.SearchManager.QUERY, title + " " + year);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void openStreamPlayer(Context context, String url, EpisodeDetail episode) {
        openExternalPlayer(context, url, episode);
    }

    /** Hands the stream url of a latest episode to whichever external video player the user picks. */
    public static void openEpisode(Context context, String url, LatestEpisodes episode) {
        startVideoApp(context, url, episode.getName());
    }

    /** openExternalPlayer, as the continue-watching row calls it. */
    public static void openEpisode(Context context, String url, EpisodeDetail episode) {
        openExternalPlayer(context, url, episode);
    }

    /** openEpisode, under the names the latest-episode pickers call it by. */
    public static void openLink(Context context, String url, LatestEpisodes episode) {
        openEpisode(context, url, episode);
    }

    public static void openServerLink(Context context, String url, LatestEpisodes episode) {
        openEpisode(context, url, episode);
    }

    public static void startEpisodeStreaming(Context context, String url, LatestEpisodes episode) {
        openEpisode(context, url, episode);
    }

    public static void openStream(Context context, String url, LatestEpisodes episode, AdConfigProvider settings) {
        openEpisode(context, url, episode);
    }

    public static void playWithAds(Context context, String url, LatestEpisodes episode, AdConfigProvider settings) {
        openEpisode(context, url, episode);
    }

    public static void playEpisodeStream(Context context, String url, LatestEpisodes episode, AdConfigProvider settings) {
        openEpisode(context, url, episode);
    }

    /** Hands a movie's stream url to whichever external video player the user picks. */
    public static void playStream(Context context, Media media, String url, StreamLink link) {
        startVideoApp(context, url, media.getTitle());
    }

    /** playStream, under the names the movie pickers call it by. */
    public static void playMovieWithAds(Context context, Media media, String url, StreamLink link) {
        playStream(context, media, url, link);
    }

    public static void startPlayerWithAds(Context context, Media media, String url, StreamLink link) {
        playStream(context, media, url, link);
    }

    public static void playMediaStream(Context context, Media media, String url, StreamLink link) {
        playStream(context, media, url, link);
    }

    public static void showStreamPlayerChooser(Context context, Media media, String url, StreamLink link) {
        playStream(context, media, url, link);
    }

    /**
     * Hands a stream url to the app of packageName (a video player, a caster or a download
     * manager), with the settings' Referer and User-Agent headers when settings are given; opens
     * the app's store page when it is not installed.
     */
    public static void openInPlayerApp(Context context, String url, String title, String packageName, AdConfigProvider settings) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(url), "video/*");
        intent.setPackage(packageName);
        intent.putExtra("title", title);
        if (settings != null) {
            android.os.Bundle headers = new android.os.Bundle();
            headers.putString("Referer", settings.getSettings().getHeader());
            headers.putString("User-Agent", settings.getSettings().getUserAgent());
            intent.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
            intent.putExtra("headers", headers);
        }
        intent.putExtra("secure_uri", true);
        try {
            context.startActivity(intent);
        } catch (android.content.ActivityNotFoundException e) {
            try {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
            } catch (android.content.ActivityNotFoundException ignored) {
                // No app can open the store page either
            }
        }
    }

    /** Casts an episode's stream through Web Video Cast. */
    public static void startWebCast(Context context, String url, EpisodeDetail episode, AdConfigProvider settings) {
        openInPlayerApp(context, url, episode.getName(), "com.instantbits.cast.webvideo", settings);
    }

    /** Opens a latest episode's stream in VLC. */
    public static void openLatestEpisodeStream(Context context, String url, LatestEpisodes episode, AdConfigProvider settings) {
        openInPlayerApp(context, url, episode.getName(), "org.videolan.vlc", settings);
    }

    /** Opens a latest episode's stream in VLC, as the episode page's player sheet calls it. */
    public static void showEpisodeQuality(Context context, String url, LatestEpisodes episode, AdConfigProvider settings) {
        openInPlayerApp(context, url, episode.getName(), "org.videolan.vlc", settings);
    }

    /** Opens a latest episode's stream in MX Player, as the episode page's player sheet calls it. */
    public static void startEpisodeDownload(Context context, String url, LatestEpisodes episode) {
        openInPlayerApp(context, url, episode.getName(), "com.mxtech.videoplayer.ad", null);
    }

    /** Hands an episode's link to the ADM download manager, as the series download sheet calls it. */
    public static void openPlayLink(Context context, String url, String title, AdConfigProvider settings, EpisodeDetail episode, boolean isEpisode) {
        openInPlayerApp(context, url, title, "com.dv.adm", settings);
    }

    /** Hands an episode's link to the 1DM download manager, as the series download sheet calls it. */
    public static void openServerLink(Context context, String url, String title, AdConfigProvider settings, EpisodeDetail episode, boolean isEpisode) {
        openInPlayerApp(context, url, title, "idm.internet.download.manager", settings);
    }

    /** Hands an anime episode's link to the 1DM download manager. */
    public static void launchPlayer(Context context, String url, Media media, AdConfigProvider settings, EpisodeDetail episode, boolean isEpisode) {
        openInPlayerApp(context, url, episode.getName(), "idm.internet.download.manager", settings);
    }

    /** Hands an anime episode's link to the ADM download manager. */
    public static void openEpisodeMedia(Context context, String url, Media media, AdConfigProvider settings, EpisodeDetail episode, boolean isEpisode) {
        openInPlayerApp(context, url, episode.getName(), "com.dv.adm", settings);
    }

    /**
     * Plays a movie's link in the app's own player, with the request the movie page's player start
     * makes (the source's server, HLS and DRM, the recap marks). link may be null.
     */
    public static void startPlayer(Context context, Media media, String url, StreamLink link) {
        Intent intent = new Intent(context, com.alsavex.alaelnet.ui.player.activities.EasyPlexMainPlayer.class);
        intent.putExtra("easyplex_media_key", playback.PlaybackRequestFactory.create(media.getId(), null, link == null ? "" : link.getServer(), "0",
                media.getTitle(), url, media.getPosterPath(), null, null, null, null, null, null, null, null, null, media.getPremium(),
                link == null ? 0 : link.getHls(), media.getTmdbId(), media.getImdbExternalId(), media.getHasRecap(), media.getSkipRecapStartIn(),
                null, null, media.getVoteAverage(), link == null ? null : link.getDrmUuid(), link == null ? null : link.getDrmLicenceUri(), link == null ? 0 : link.getDrm()));
        intent.putExtra("movie", media);
        context.startActivity(intent);
    }

    /** startPlayer, as the featured slider's movie play calls it. */
    public static void openMoviePlayer(Context context, Media media, String url, StreamLink link) {
        startPlayer(context, media, url, link);
    }

    /** Hands a latest episode's stream url to Web Video Caster, as its server sheets' cast option calls it. */
    public static void startDownload(Context context, String url, LatestEpisodes episode) {
        openInPlayerApp(context, url, episode.getName(), "com.instantbits.cast.webvideo", null);
    }

    public static void downloadServerLink(Context context, String url, LatestEpisodes episode) {
        startDownload(context, url, episode);
    }

    /** Item style: rounded list items when on (the settings' item style 1). */
    public static void applyItemStyle(Context context, androidx.constraintlayout.widget.ConstraintLayout layout, boolean rounded) {
        layout.setClipToOutline(rounded);
    }

    /** A download server's link of a movie: handed to the ADM download manager under the movie's title. */
    public static void startPlayer(Context context, String url, Media media, AdConfigProvider settings, EpisodeDetail episode, boolean isEpisode) {
        openInPlayerApp(context, url, media.getTitle(), "com.dv.adm", settings);
    }

    /** Shows the Unity banner of bannerId once the placement has loaded. */
    public static void showUnityBanner(Activity activity, String placementId, String bannerId, AdConfigProvider settings) {
        UnityBanners.loadBanner(activity, bannerId);
    }

    /**
     * Opens a trailer link with the app that handles it (a video site or the browser); a title
     * without a trailer link opens nothing. The other arguments are the screens' trailer fields.
     */
    public static void playTrailer(Activity activity, String url, String name, String extra, AdConfigProvider settings, String source) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /** Loads the screen's AppLovin interstitial when AppLovin interstitials are on. */
    public static void initAds(AdConfigProvider settings, Activity activity, com.applovin.mediation.ads.MaxInterstitialAd interstitial) {
        if (interstitial != null && settings.getSettings().getApplovinInterstitial() == 1) {
            interstitial.loadAd();
        }
    }

    /**
     * Shows the banner of the network the settings name (AppLovin MAX with its banner on, or Unity
     * with a banner id) in the banner slot of the details screen whose binding is passed (movie,
     * series, anime or channel; the others are null), unless banners are hidden.
     */
    public static void showAds(AdConfigProvider settings, Activity activity, app.binding.layouts.AbstractMovieDetailBinding movie, app.binding.layouts.BaseMovieDetailBinding serie, app.binding.layouts.AnimeDetailsBinding anime, app.binding.layouts.ItemStreamDetailBinding stream, Object fifth) {
        SettingsResponse s = settings.getSettings();
        android.view.ViewGroup slot = movie != null ? movie.bannerContainer : serie != null ? serie.bannerContainer : anime != null ? anime.bannerAdContainer : stream != null ? stream.bannerContainer : null;
        if (slot == null || s.getHideBanner() == 1) {
            return;
        }
        String network = s.getAdNetwork();
        if (activity.getString(R.string.applovin).equals(network) && s.getApplovinBanner() == 1) {
            com.applovin.mediation.ads.MaxAdView banner = new com.applovin.mediation.ads.MaxAdView(s.getApplovinUnitId(), activity);
            slot.addView(banner);
            banner.loadAd();
        } else if (activity.getString(R.string.unityads).equals(network) && s.getUnityBannerId() != null) {
            com.unity3d.services.banners.BannerView banner = new com.unity3d.services.banners.BannerView(activity, s.getUnityBannerId(), new com.unity3d.services.banners.UnityBannerSize(320, 50));
            slot.addView(banner);
            banner.load();
        } else {
            return;
        }
        slot.setVisibility(View.VISIBLE);
    }

    /** initAds, as the movie details screen calls it. */
    public static void loadInterstitial(AdConfigProvider settings, Activity activity, com.applovin.mediation.ads.MaxInterstitialAd interstitial) {
        initAds(settings, activity, interstitial);
    }

    /** initAds, as the series and streaming details screens call it. */
    public static void loadInterstitialAd(AdConfigProvider settings, Activity activity, com.applovin.mediation.ads.MaxInterstitialAd interstitial) {
        initAds(settings, activity, interstitial);
    }

    /** showAds, as the movie details screen calls it. */
    public static void loadBanner(AdConfigProvider settings, Activity activity, app.binding.layouts.AbstractMovieDetailBinding movie, app.binding.layouts.BaseMovieDetailBinding serie, app.binding.layouts.AnimeDetailsBinding anime, app.binding.layouts.ItemStreamDetailBinding stream, Object fifth) {
        showAds(settings, activity, movie, serie, anime, stream, fifth);
    }

    /** showAds, as the series and channel details screens call it. */
    public static void loadBannerAds(AdConfigProvider settings, Activity activity, app.binding.layouts.AbstractMovieDetailBinding movie, app.binding.layouts.BaseMovieDetailBinding serie, app.binding.layouts.AnimeDetailsBinding anime, app.binding.layouts.ItemStreamDetailBinding stream, Object fifth) {
        showAds(settings, activity, movie, serie, anime, stream, fifth);
    }

    /** Shows the Appodeal banner of a details screen (adView sits in adContainer). */
    public static void setupAdView(Activity activity, com.appodeal.ads.BannerView adView, android.widget.FrameLayout adContainer) {
        com.appodeal.ads.Appodeal.show(activity, com.appodeal.ads.Appodeal.BANNER);
    }

    /** Shares a title (its name and the app's store page) through the app the user picks; type is the title's kind. */
    public static void handleMediaClick(Activity activity, Media media, AdConfigProvider settings, String type) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, media.getName() + "\nhttps://play.google.com/store/apps/details?id=" + activity.getPackageName());
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share_via)));
    }

    /** handleMediaClick, as the movie details screen calls it. */
    public static void openMedia(Activity activity, Media media, AdConfigProvider settings, String type) {
        handleMediaClick(activity, media, settings, type);
    }

    /**
     * The streaming screen's second play button: shows the Unity interstitial, then hands the
     * stream url to an external player. Premium titles are not opened here (the screen's own
     * play button checks the subscription).
     */
    public static void showAdGate(Activity activity, Media media, AdConfigProvider settings, String type) {
        if (media.getPremium() == 1 || TextUtils.isEmpty(media.getStreamUrl())) {
            return;
        }
        String placementId = settings.getSettings().getUnityInterstitialPlacementId();
        if (placementId != null) {
            UnityAds.show(activity, placementId, null);
        }
        playStream(activity, media, media.getStreamUrl(), null);
    }

    /** playStream, as the streaming screen's quality picker calls it. */
    public static void startStreaming(Context context, Media media, String url, StreamLink link) {
        playStream(context, media, url, link);
    }

    /** setupToolbar with an optional shadow (null: none). */
    public static void applyToolbar(androidx.appcompat.app.AppCompatActivity activity, androidx.appcompat.widget.Toolbar toolbar, View shadow) {
        activity.setSupportActionBar(toolbar);
        activity.getSupportActionBar().setDisplayShowTitleEnabled(false);
        if (shadow != null) {
            shadow.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Signs out from the settings screen: forgets the signed-in account and the cached server
     * settings (kept when keepSettings is set), then starts the app again from its launcher.
     */
    public static void applySettings(Context context, AdConfigProvider settings, managers.AuthManager authManager, boolean keepSettings) {
        authManager.clear();
        if (!keepSettings) {
            settings.clear();
        }
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    /** Shows the home list of type (media/{type}) under title in a full-screen grid of titles (MediaAdapter2: a tap opens one). */
    public static void openMoviesList(androidx.fragment.app.FragmentActivity activity, String type, String title, Object imageCache, repository.ContentRepository repository) {
        showMediaList(activity, type, title, new app.ads.MediaAdapter2(activity), repository);
    }

    public static void openContentList(androidx.fragment.app.FragmentActivity activity, String type, String title, Object imageCache, repository.ContentRepository repository) {
        openMoviesList(activity, type, title, imageCache, repository);
    }

    public static void openCategory(androidx.fragment.app.FragmentActivity activity, String type, String title, Object imageCache, repository.ContentRepository repository) {
        openMoviesList(activity, type, title, imageCache, repository);
    }

    public static void openMediaList(androidx.fragment.app.FragmentActivity activity, String type, String title, Object imageCache, repository.ContentRepository repository) {
        openMoviesList(activity, type, title, imageCache, repository);
    }

    /** openMoviesList in the home screen's own grid adapter (the streaming row's adapter is not used). */
    public static void openMediaListDialog(androidx.fragment.app.FragmentActivity activity, String type, String title, adapters.GenresAdapter adapter, Object streamingAdapter) {
        showMediaList(activity, type, title, adapter, adapter.repository);
    }

    @SuppressWarnings("unchecked")
    private static void showMediaList(androidx.fragment.app.FragmentActivity activity, String type, String title, androidx.paging.PagedListAdapter adapter, repository.ContentRepository repository) {
        android.app.Dialog dialog = new android.app.Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_movies_by_genres);
        androidx.recyclerview.widget.RecyclerView list = dialog.findViewById(R.id.rv_movies_genres);
        list.setLayoutManager(new androidx.recyclerview.widget.GridLayoutManager(activity, 3));
        list.setAdapter(adapter);
        ((android.widget.TextView) dialog.findViewById(R.id.movietitle)).setText(title);
        androidx.lifecycle.LiveData data = new com.alsavex.alaelnet.ui.viewmodels.StreamingGenresViewModel(repository).getMediaByType(type);
        androidx.lifecycle.Observer observer = pagedList -> adapter.submitList((androidx.paging.PagedList) pagedList);
        data.observe(activity, observer);
        dialog.setOnDismissListener(d -> data.removeObserver(observer));
        dialog.findViewById(R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
    }

    private static void startVideoApp(Context context, String url, String title) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(url), "video/*");
        intent.putExtra("title", title);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
