package cache;

import okhttp3.OkHttpClient;

/** Holds the shared HTTP client. */
public class FragmentViewCache {

    public static OkHttpClient client;
}
