package resolver;

import android.content.Context;

import java.util.ArrayList;

import app.ui.AppConstants;
import network.HttpRequest;
import retrofit2.Retrofit;
import streams.StreamItem;
import video.scraper.ApiSourceLoader;
import video.scraper.Mp4ResponseHandler;
import video.scraper.ShowPageParser;
import video.scraper.SourcesPageCallback;
import video.scraper.StreamLinkParser;
import video.scraper.UppbomResolver;
import video.scraper.VideoSourceRouter;

/**
 * The stream link extractor: turns a link on a supported host into the media links it serves and
 * hands them to {@link #callback}.
 */
public class QualityDialog {

    public static String baseUrl;

    /** Retrofit adapter on {@link #baseUrl}, built once by ApiSourceLoader. */
    public static Retrofit restAdapter;

    public final Context context;

    public LinksCallback callback;

    public QualityDialog(Context context) {
        this.context = context;
    }

    /** Run once at app start: links resolve against the backend until a caller sets another base. */
    public static void init() {
        baseUrl = AppConstants.mainBaseUrl;
    }

    /**
     * Picks the host's handler by the link's address and starts it; the handler reports to
     * callback. Links on no known host go through the generic packed-script handler.
     */
    public void resolve(String url) {
        if (url.contains("uppbom") || url.contains("uppom.live") || url.contains("uppoom.com") || url.contains("upbbom.com")) {
            UppbomResolver.resolveDownload(url, callback);
        } else if (url.contains("vidspeed") || url.contains("vidoba") || url.contains("732eg54de642sa.sbs")) {
            VideoSourceRouter.route(url, callback);
        } else if (url.contains("wecima")) {
            // Show pages: the episode anchors, fetched with the "refwecima" Referer.
            ShowPageParser.fetchWithReferer(url, callback);
        } else if (baseUrl != null && url.startsWith(baseUrl)) {
            // Links on the backend itself are looked up through its API.
            ApiSourceLoader.loadFromApi(url, callback);
        } else if (url.contains("/player/")) {
            // Player pages list their files as src="...mp4" size="...".
            HttpRequest.get(url).build().fetchString(new Mp4ResponseHandler(callback));
        } else if (url.contains("anim")) {
            HttpRequest.get(url).build().fetchString(new StreamLinkParser(url, callback));
        } else if (url.contains("/embed-")) {
            // Embed pages with a "sources" list.
            HttpRequest.get(url).build().fetchString(new SourcesPageCallback(callback));
        } else {
            VideoSourceRouter.route(url, callback);
        }
    }

    /** Receives the links found for one resolve call. */
    public interface LinksCallback {

        /** links: one per quality; multipleQualities: true when the user should pick one. */
        void onLinksLoaded(ArrayList<StreamItem> links, boolean multipleQualities);

        /** The host failed or its page held no media link. */
        void onError();
    }
}
