// Stands in for the PayPal checkout SDK's AutocompleteOptionsAdapter (not served); the code calls only its internal a(...).
package com.paypal.pyplcheckout.ui.utils.view;

import android.view.View;
import com.paypal.pyplcheckout.ui.common.AutocompleteOption;

public class AutocompleteOptionsAdapter {
    public static void a(AutocompleteOption.Placeholder placeholder, View view) {
    }
}
