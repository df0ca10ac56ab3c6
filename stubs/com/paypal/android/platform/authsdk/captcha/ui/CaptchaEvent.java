// Stands in for the PayPal auth SDK's CaptchaEvent (not served).
package com.paypal.android.platform.authsdk.captcha.ui;

public class CaptchaEvent {
}
