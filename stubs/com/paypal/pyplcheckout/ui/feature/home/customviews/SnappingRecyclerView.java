// Stands in for the PayPal checkout SDK's SnappingRecyclerView (not served).
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.view.View;

public class SnappingRecyclerView {
    public interface OnViewSelectedListener {
        void onSelected(View view, int position);
    }
}
