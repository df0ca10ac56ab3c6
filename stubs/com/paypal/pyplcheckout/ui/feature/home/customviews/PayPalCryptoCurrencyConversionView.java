// Stands in for the PayPal checkout SDK's PayPalCryptoCurrencyConversionView (not served); the code calls only its internal a(...), b(...), c(...), d(...), f(...), g(...), h(...).
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.view.View;
import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.ResultData;

public class PayPalCryptoCurrencyConversionView {
    public static void a(PayPalCryptoCurrencyConversionView target, EventType eventType, ResultData resultData) {
    }

    public static void b(PayPalCryptoCurrencyConversionView target, EventType eventType, ResultData resultData) {
    }

    public static void c(PayPalCryptoCurrencyConversionView target, EventType eventType, ResultData resultData) {
    }

    public static void d(PayPalCryptoCurrencyConversionView target, EventType eventType, ResultData resultData) {
    }

    public static void f(PayPalCryptoCurrencyConversionView target, EventType eventType, ResultData resultData) {
    }

    public static void g(PayPalCryptoCurrencyConversionView target, EventType eventType, ResultData resultData) {
    }

    public static void h(PayPalCryptoCurrencyConversionView target, View view) {
    }
}
