// Stands in for the PayPal checkout SDK's AutocompleteOption (not served).
package com.paypal.pyplcheckout.ui.common;

public class AutocompleteOption {
    public static class Placeholder {
    }
}
