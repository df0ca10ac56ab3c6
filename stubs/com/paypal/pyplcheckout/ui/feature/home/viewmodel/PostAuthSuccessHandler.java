// Stands in for the PayPal checkout SDK's PostAuthSuccessHandler (not served); the code calls only its internal a(...).
package com.paypal.pyplcheckout.ui.feature.home.viewmodel;

public class PostAuthSuccessHandler {
    public static void a(PostAuthSuccessHandler target) {
    }
}
