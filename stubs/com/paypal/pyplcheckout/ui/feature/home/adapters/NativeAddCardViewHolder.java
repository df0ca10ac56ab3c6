// Stands in for the PayPal checkout SDK's NativeAddCardViewHolder (not served); the code calls only its internal a(...).
package com.paypal.pyplcheckout.ui.feature.home.adapters;

import android.view.View;
import com.paypal.pyplcheckout.ui.feature.home.customviews.CardUiModel;

public class NativeAddCardViewHolder {
    public static void a(NativeAddCardViewHolder target, CardUiModel.AddCardUiModel.Native model, View view) {
    }
}
