package com.wortise.ads;

import okhttp3.logging.HttpLoggingInterceptor;

/** Writes one HTTP log line the way OkHttp's default logger does. */
public final class e4_2 {
    public static void b(String message) {
        HttpLoggingInterceptor.Logger.DEFAULT.log(message);
    }
}
