package video.scraper;

import android.net.Uri;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import org.jetbrains.annotations.NotNull;

import rest.RestAdapter;
import rest.RestCall;
import rest.RestCallback;
import rest.RestResponse;

import api.StreamApi;
import converter.JsonConverterFactory;
import dialog.QualityDialog;
import dialog.QualityDialog.LinksCallback;
import logging.AppLogger;
import model.StreamItem;
import response.LinkResponse;
import util.MediaUtils;

/**
 * Resolves a stream link through the REST API, keyed by the last path
 * segment of the given URL.
 */
public final class ApiSourceLoader {

    /**
     * Requests a link from StreamApi, keyed by the URL's last path segment, and reports it as one
     * "Normal" stream.
     */
    public static void loadFromApi(String url, final LinksCallback callback) {
        String baseUrl = QualityDialog.baseUrl;
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.b(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.a(logging);
        builder.c(5L, TimeUnit.MINUTES);
        builder.d(5L, TimeUnit.MINUTES);
        builder.e(5L, TimeUnit.MINUTES);
        builder.f = true;
        builder.i = true;
        // The adapter is built once and cached in QualityDialog.restAdapter. The client configured
        // above therefore only takes effect on the first call, and a later change to
        // QualityDialog.baseUrl is not picked up.
        if (QualityDialog.restAdapter == null) {
            RestAdapter.Builder retrofitBuilder = new RestAdapter.Builder();
            retrofitBuilder.baseUrl(QualityDialog.baseUrl);
            retrofitBuilder.client = new OkHttpClient(builder);
            retrofitBuilder.addConverterFactory(JsonConverterFactory.create());
            QualityDialog.restAdapter = retrofitBuilder.build();
        }
        StreamApi service = QualityDialog.restAdapter.create(StreamApi.class);
        // For ".../embed/abc" the key is "abc". A URL with no path gives null, which is passed to
        // getLink unchanged.
        String lastSegment = Uri.parse(url).getLastPathSegment();
        if (lastSegment != null) {
            AppLogger.instance.log("Last Segment is : %s", lastSegment);
        }
        service.getLink(lastSegment).enqueue(new RestCallback<LinkResponse>() {
            @Override
            public void onFailure(@NotNull RestCall<LinkResponse> call, @NotNull Throwable t) {
                callback.onError();
            }

            @Override
            public void onResponse(@NotNull RestCall<LinkResponse> call, @NotNull RestResponse<LinkResponse> resp) {
                ArrayList<StreamItem> links = new ArrayList<>();
                // The body is read only when resp.raw.q is set. Otherwise the list stays empty and
                // onError is called.
                if (resp.raw.q) {
                    LinkResponse body = resp.body;
                    MediaUtils.addLink(body.getUrl(), "Normal", links);
                }
                if (!links.isEmpty()) {
                    callback.onLinksLoaded(links, false);
                } else {
                    callback.onError();
                }
            }
        });
    }
}
