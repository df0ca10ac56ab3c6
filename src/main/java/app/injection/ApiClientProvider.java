package app.injection;

import java.util.ArrayList;

import api.ApiHolder;
import api.ApiService;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class ApiClientProvider implements ct.d_2 {
    public final ApplicationModule module;

    public ApiClientProvider(ApplicationModule applicationModule) {
        module = applicationModule;
    }

    @Override
    public final Object get() {
        module.getClass();
        // clientBuilder is a static builder shared with ApiClientWithLoggingProvider, so the
        // interceptor check covers whichever of the two runs first.
        OkHttpClient.Builder okHttp = ApiHolder.clientBuilder;
        ArrayList interceptors = okHttp.c;
        HttpLoggingInterceptor httpLoggingInterceptor = ApiHolder.loggingInterceptor;

        // the client is only rebuilt while the logging interceptor is not added yet
        if (!interceptors.contains(httpLoggingInterceptor)) {
            okHttp.a(httpLoggingInterceptor);
            OkHttpClient okHttp1 = new OkHttpClient(okHttp);
            t20.z_2.b_2 clientConfig = ApiHolder.clientConfig;
            clientConfig.getClass();
            clientConfig.b = okHttp1;
            ApiHolder.retrofitInstance = ApiHolder.retrofitBuilder.d();
        }
        // The service is created on every call, even when the client was not rebuilt.
        ApiService api = ApiHolder.retrofitService.b(ApiService.class);
        com.vungle.warren.utility.z_2.d(api);
        return api;
    }

}
