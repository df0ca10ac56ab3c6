package app.injection;

import java.util.ArrayList;

import api.AcceptJsonInterceptor;
import api.ApiHolder;
import api.ApiService;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class ApiClientWithLoggingProvider implements ct.d_2 {
    public final ApplicationModule module;

    public ApiClientWithLoggingProvider(ApplicationModule applicationModule) {
        module = applicationModule;
    }

    @Override
    public final Object get() {
        module.getClass();
        OkHttpClient.Builder okHttp = ApiHolder.clientBuilder;

        ArrayList interceptors = okHttp.c;
        HttpLoggingInterceptor httpLoggingInterceptor = ApiHolder.loggingInterceptor;

        // the client is only rebuilt while the logging interceptor is not added yet
        if (!interceptors.contains(httpLoggingInterceptor)) {

            okHttp.a(httpLoggingInterceptor);
            // AcceptJsonInterceptor is added only in the same pass as the logging interceptor. If
            // ApiClientProvider added that interceptor first, this block is skipped.
            okHttp.b(new AcceptJsonInterceptor());
            OkHttpClient client = new OkHttpClient(okHttp);
            t20.z_2.b_2 authClientConfig = ApiHolder.authClientConfig;
            authClientConfig.getClass();
            // The rebuilt client goes into authClientConfig, not clientConfig.
            authClientConfig.b = client;
            ApiHolder.retrofitInstance = authClientConfig.d();
        }
        // The service comes from authRetrofitService on every call.
        ApiService authService = ApiHolder.authRetrofitService.b(ApiService.class);

        com.vungle.warren.utility.z_2.d(authService);

        return authService;
    }

}
