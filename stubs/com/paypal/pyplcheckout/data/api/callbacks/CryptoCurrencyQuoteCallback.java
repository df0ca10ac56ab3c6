// Stands in for the PayPal checkout SDK's CryptoCurrencyQuoteCallback (not served); the code calls only its internal c(...).
package com.paypal.pyplcheckout.data.api.callbacks;

public class CryptoCurrencyQuoteCallback {
    public static void c(Exception exception) {
    }
}
