// Stands in for the PayPal checkout SDK's PayPalSnappingRecyclerView (not served); the code calls only its internal b(...), e(...), f(...), l(...).
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.view.View;
import com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel;
import com.paypal.pyplcheckout.ui.utils.DialogMaker;

public class PayPalSnappingRecyclerView {
    public static void b(PayPalSnappingRecyclerView target, View view, int position) {
    }

    public static void e(PayPalSnappingRecyclerView target, DialogMaker dialogMaker) {
    }

    public static void f(PayPalSnappingRecyclerView target, Boolean value) {
    }

    public static void l(PayPalSnappingRecyclerView target, ContingencyEventsModel model) {
    }
}
