// Stands in for the PayPal checkout SDK's PayPalConversionRateInfoView (not served); the code calls only its internal c(...).
package com.paypal.pyplcheckout.ui.feature.conversionrate.customviews;

public class PayPalConversionRateInfoView {
    public static void c(PayPalConversionRateInfoView target, String text) {
    }
}
