// Stand-in for IronSource's internal Logger: `i` logs at info level.
package com.ironsource.sdk.utils;

import android.util.Log;

public final class Logger {
    public static void i(String tag, String message) {
        Log.i(tag, message);
    }
}
