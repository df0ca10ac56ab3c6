package com.applovin.impl;

import android.util.Log;

/** Debug log line under the caller's tag. */
public final class pc_2 {
    public static void d(String tag, String message) {
        Log.d(tag, message);
    }
}
