// Stands in for the PayPal auth SDK's WebViewUtils (not served); the code calls only its companion's internal b(...).
package com.paypal.android.platform.authsdk.authcommon.utils;

import android.content.DialogInterface;

public class WebViewUtils {
    public static class DialogOnSslErrorHandler {
    }

    public static class Companion {
        public static void b(DialogOnSslErrorHandler handler, DialogInterface dialog, int which) {
        }
    }
}
