// Stands in for the PayPal auth SDK's WebViewFragment (not served); the code calls only its internal n(...), o(...), p(...), q(...).
package com.paypal.android.platform.authsdk.authcommon.ui.webview;

public class WebViewFragment extends androidx.fragment.app.Fragment {
    public static void n(WebViewFragment target, Boolean value) {
    }

    public static void o(WebViewFragment target, Boolean value) {
    }

    public static void p(WebViewFragment target, Boolean value) {
    }

    public static void q(WebViewFragment target, Boolean value) {
    }
}
