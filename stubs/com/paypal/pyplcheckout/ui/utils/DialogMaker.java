// Stands in for the PayPal checkout SDK's DialogMaker (not served).
package com.paypal.pyplcheckout.ui.utils;

public class DialogMaker {
    public interface PositiveClickListener {
        void onPositiveClick(DialogMaker dialogMaker);
    }

    public interface NegativeClickListener {
        void onNegativeClick(DialogMaker dialogMaker);
    }
}
