package com.mbridge.msdk.foundation.tools;

import android.util.Log;

/** Error log line under the caller's tag. */
public final class aa_2 {
    public static void a(String tag, String message) {
        Log.e(tag, message);
    }
}
