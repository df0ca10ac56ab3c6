package api;

import android.os.Handler;
import android.os.Looper;

import managers.TokenManager;
import network.ServiceEndpoints;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds the Retrofit clients of the backend, built on ServiceEndpoints.mainBaseUrl. The providers
 * add the logging interceptor to clientBuilder and rebuild the clients once.
 */
public final class ApiHolder {

    /** Set by the app component; while a user is logged in, each request carries its access token. */
    public static TokenManager tokenManager;

    /** The TMDB-style and subtitle calls of ApiService go to these hosts. */
    public static String tmdbBaseUrl = System.getProperty("alaelnet.tmdbBaseUrl", "https://api.themoviedb.org/3/");
    public static String subtitlesBaseUrl = System.getProperty("alaelnet.subtitlesBaseUrl", "https://rest.opensubtitles.org/");

    public static final OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder().addInterceptor(chain -> {
        String token = tokenManager == null ? null : tokenManager.getToken().getAccessToken();
        if (token == null) {
            return chain.proceed(chain.request());
        }
        return chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer " + token).build());
    });
    public static final HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();

    public static final Retrofit.Builder retrofitBuilder = newBuilder();
    public static final Retrofit.Builder clientConfig = retrofitBuilder;
    public static final Retrofit.Builder authClientConfig = newBuilder();

    public static Retrofit retrofitService = retrofitBuilder.build();
    public static Retrofit authRetrofitService = authClientConfig.build();

    private ApiHolder() {
    }

    private static Retrofit.Builder newBuilder() {
        return new Retrofit.Builder()
                .baseUrl(ServiceEndpoints.mainBaseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                // Enqueued calls answer on the main thread, as Retrofit does on Android.
                .callbackExecutor(command -> new Handler(Looper.getMainLooper()).post(command));
    }

    public static ApiService createApiService() {
        return retrofitService.create(ApiService.class);
    }

    /** ApiService on another base URL. */
    public static ApiService createApiService(String baseUrl) {
        return newBuilder().baseUrl(baseUrl).build().create(ApiService.class);
    }
}
