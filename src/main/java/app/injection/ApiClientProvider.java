/*
 * Supplies an ApiService created from the Retrofit held in ApiHolder.retrofitService. The first
 * get that finds the shared OkHttp builder without the logging interceptor adds the interceptor,
 * builds a client, sets it on ApiHolder.clientConfig and stores a Retrofit built from
 * ApiHolder.retrofitBuilder. Later calls go straight to creating the service.
 */
package app.injection;

import java.util.ArrayList;

import api.ApiHolder;
import api.ApiService;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.util.List;
import retrofit2.Retrofit;

public final class ApiClientProvider implements Factory<ApiService> {
    public final ApplicationModule module;

    public ApiClientProvider(ApplicationModule applicationModule) {
        module = applicationModule;
    }

    @Override
    public final ApiService get() {
        // getClass throws NullPointerException on a null module, so that case fails before any
        // ApiHolder state is read or changed.
        module.getClass();
        OkHttpClient.Builder okHttp = ApiHolder.clientBuilder;
        List interceptors = okHttp.interceptors();
        HttpLoggingInterceptor httpLoggingInterceptor = ApiHolder.loggingInterceptor;

        // the client is only rebuilt while the logging interceptor is not added yet
        if (!interceptors.contains(httpLoggingInterceptor)) {
            okHttp.addInterceptor(httpLoggingInterceptor);
            OkHttpClient okHttp1 = new OkHttpClient(okHttp);
            Retrofit.Builder clientConfig = ApiHolder.clientConfig;
            clientConfig.getClass();
            clientConfig.client(okHttp1);
            ApiHolder.retrofitService = ApiHolder.retrofitBuilder.build();
        }
        // Each call makes a new service proxy, but all of them sit on the one Retrofit stored in
        // ApiHolder.
        ApiService api = ApiHolder.retrofitService.create(ApiService.class);
        Preconditions.checkNotNullFromProvides(api);
        return api;
    }

}
