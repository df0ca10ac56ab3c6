// Stands in for the PayPal checkout SDK's WebAddCardViewHolder (not served); the code calls only its internal a(...).
package com.paypal.pyplcheckout.ui.feature.home.adapters;

import android.view.View;
import com.paypal.pyplcheckout.ui.feature.home.customviews.CardUiModel;

public class WebAddCardViewHolder {
    public static void a(WebAddCardViewHolder target, CardUiModel.AddCardUiModel.Web model, View view) {
    }
}
