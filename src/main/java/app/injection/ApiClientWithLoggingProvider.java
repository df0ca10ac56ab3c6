/*
 * Supplies an ApiService built on the Retrofit held in ApiHolder.authRetrofitService. When the
 * shared OkHttp builder lacks the logging interceptor, get adds that interceptor and a network
 * AcceptJsonInterceptor, builds a client, sets it on ApiHolder.authClientConfig and stores the
 * Retrofit built from that config. ApiHolder.clientBuilder and the interceptor test are shared
 * with ApiClientProvider, so whichever provider runs first does the setup. The other one then
 * skips its rebuild and uses whatever its own ApiHolder field already holds.
 */
package app.injection;

import java.util.ArrayList;

import api.AcceptJsonInterceptor;
import api.ApiHolder;
import api.ApiService;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.util.List;
import retrofit2.Retrofit;

public final class ApiClientWithLoggingProvider implements Factory<ApiService> {
    public final ApplicationModule module;

    public ApiClientWithLoggingProvider(ApplicationModule applicationModule) {
        module = applicationModule;
    }

    @Override
    public final ApiService get() {
        module.getClass();
        OkHttpClient.Builder okHttp = ApiHolder.clientBuilder;

        List interceptors = okHttp.interceptors();
        HttpLoggingInterceptor httpLoggingInterceptor = ApiHolder.loggingInterceptor;

        // the client is only rebuilt while the logging interceptor is not added yet
        if (!interceptors.contains(httpLoggingInterceptor)) {

            okHttp.addInterceptor(httpLoggingInterceptor);
            okHttp.addNetworkInterceptor(new AcceptJsonInterceptor());
            OkHttpClient client = new OkHttpClient(okHttp);
            Retrofit.Builder authClientConfig = ApiHolder.authClientConfig;
            authClientConfig.getClass();
            authClientConfig.client(client);
            ApiHolder.authRetrofitService = authClientConfig.build();
        }
        ApiService authService = ApiHolder.authRetrofitService.create(ApiService.class);

        Preconditions.checkNotNullFromProvides(authService);

        return authService;
    }

}
