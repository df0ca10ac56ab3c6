// Stands in for Fast Android Networking's ANRequest and its builders (not served): sends the request over
// OkHttp and hands the body as a string, or the error, to the listener on the main thread.
package request;

import android.os.Handler;
import android.os.Looper;

import com.androidnetworking.error.ANError;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import listener.ResponseListener;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * A GET or form-POST builder turns its url, headers and body parameters into one OkHttp request,
 * which fetchString enqueues on a single shared client.
 */
public class NetRequest {
    private static final OkHttpClient client = new OkHttpClient();

    private final Request request;

    NetRequest(Request request) {
        this.request = request;
    }

    public void fetchString(ResponseListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> listener.onError(new ANError(e)));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body = response.body().string();
                int code = response.code();
                response.close();
                if (code >= 200 && code < 300) {
                    main.post(() -> listener.onResponse(body));
                } else {
                    // Any non-2xx status becomes an ANError around an IOException, without the
                    // status code and error body that the library's ANError carries.
                    main.post(() -> listener.onError(new ANError(new IOException("HTTP " + code))));
                }
            }
        });
    }

    static void addHeaders(Request.Builder builder, HashMap<String, List<String>> headers) {
        for (Map.Entry<String, List<String>> header : headers.entrySet()) {
            for (String value : header.getValue()) {
                if (value != null) {
                    builder.addHeader(header.getKey(), value);
                }
            }
        }
    }

    public static class GetBuilder {
        final String url;
        public final HashMap<String, List<String>> headers = new HashMap<>();
        /**
         * Priority is stored but never read, unlike the library, which schedules requests by it.
         */
        public RequestPriority priority = RequestPriority.MEDIUM;

        public GetBuilder(String url) {
            this.url = url;
        }

        public GetBuilder addHeader(String name, String value) {
            headers.computeIfAbsent(name, k -> new ArrayList<>()).add(value);
            return this;
        }

        public NetRequest build() {
            Request.Builder builder = new Request.Builder().url(url);
            addHeaders(builder, headers);
            return new NetRequest(builder.build());
        }
    }

    public static class PostBuilder {
        final String url;
        public final HashMap<String, List<String>> headers = new HashMap<>();
        public final HashMap<String, String> bodyParams = new HashMap<>();

        public PostBuilder(String url) {
            this.url = url;
        }

        public NetRequest build() {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> param : bodyParams.entrySet()) {
                form.add(param.getKey(), param.getValue());
            }
            Request.Builder builder = new Request.Builder().url(url).post(form.build());
            addHeaders(builder, headers);
            return new NetRequest(builder.build());
        }
    }
}
