// Stands in for the PayPal auth SDK's CaptchaAnalyticsViewModel (not served); the code calls only its internal b(...).
package com.paypal.android.platform.authsdk.captcha.analytics;

import com.paypal.android.platform.authsdk.captcha.ui.CaptchaEvent;

public class CaptchaAnalyticsViewModel {
    public static void b(CaptchaAnalyticsViewModel target, CaptchaEvent event) {
    }
}
