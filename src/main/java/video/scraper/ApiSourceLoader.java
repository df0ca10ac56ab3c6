package video.scraper;

import android.net.Uri;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

import api.StreamApi;
import retrofit2.converter.gson.GsonConverterFactory;
import resolver.QualityDialog;
import resolver.QualityDialog.LinksCallback;
import streams.StreamItem;
import response.LinkResponse;
import util.MediaUtils;
import timber.log.Timber;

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
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.addInterceptor(logging);
        builder.connectTimeout(5L, TimeUnit.MINUTES);
        builder.readTimeout(5L, TimeUnit.MINUTES);
        builder.writeTimeout(5L, TimeUnit.MINUTES);
        builder.retryOnConnectionFailure(true);
        builder.followSslRedirects(true);
        // The adapter is built once and cached in QualityDialog.restAdapter. The client configured
        // above therefore only takes effect on the first call, and a later change to
        // QualityDialog.baseUrl is not picked up.
        if (QualityDialog.restAdapter == null) {
            Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
            retrofitBuilder.baseUrl(QualityDialog.baseUrl);
            retrofitBuilder.client(new OkHttpClient(builder));
            retrofitBuilder.addConverterFactory(GsonConverterFactory.create());
            QualityDialog.restAdapter = retrofitBuilder.build();
        }
        StreamApi service = QualityDialog.restAdapter.create(StreamApi.class);
        // For ".../embed/abc" the key is "abc". A URL with no path gives null, which is passed to
        // getLink unchanged.
        String lastSegment = Uri.parse(url).getLastPathSegment();
        if (lastSegment != null) {
            Timber.d("Last Segment is : %s", lastSegment);
        }
        service.getLink(lastSegment).enqueue(new Callback<LinkResponse>() {
            @Override
            public void onFailure(@NotNull Call<LinkResponse> call, @NotNull Throwable t) {
                callback.onError();
            }

            @Override
            public void onResponse(@NotNull Call<LinkResponse> call, @NotNull Response<LinkResponse> resp) {
                ArrayList<StreamItem> links = new ArrayList<>();
                // The body is read only when resp.isSuccessful(). Otherwise the list stays empty and
                // onError is called.
                if (resp.isSuccessful()) {
                    LinkResponse body = resp.body();
                    if (body != null) {
                        MediaUtils.addLink(body.getUrl(), "Normal", links);
                    }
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
