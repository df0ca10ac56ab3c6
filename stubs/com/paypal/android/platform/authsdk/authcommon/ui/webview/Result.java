// Stands in for the PayPal auth SDK's Result (not served).
package com.paypal.android.platform.authsdk.authcommon.ui.webview;

public class Result {
}
