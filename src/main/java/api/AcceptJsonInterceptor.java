/*
 * OkHttp interceptor that sends each request on down the chain as a copy with an Accept:
 * application/json header added.
 */
package api;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.http.RealInterceptorChain;

public final class AcceptJsonInterceptor implements Interceptor {
    @Override
    public final Response intercept(Chain chain) throws IOException {
        RealInterceptorChain chain2 = (RealInterceptorChain) chain;
        Request.Builder b = chain2.request().newBuilder();
        // addHeader appends a header, so any Accept value already on the request stays alongside
        // this one.
        b.addHeader("Accept", "application/json");
        return chain2.proceed(b.build());
    }
}
