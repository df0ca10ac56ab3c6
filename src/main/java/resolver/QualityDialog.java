package resolver;

import android.content.Context;

import java.util.ArrayList;

import app.ui.AppConstants;
import retrofit2.Retrofit;
import streams.StreamItem;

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

    /** Receives the links found for one resolve call. */
    public interface LinksCallback {

        /** links: one per quality; multipleQualities: true when the user should pick one. */
        void onLinksLoaded(ArrayList<StreamItem> links, boolean multipleQualities);

        /** The host failed or its page held no media link. */
        void onError();
    }
}
