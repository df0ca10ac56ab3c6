// Stands in for the PayPal checkout SDK's ShippingView (not served); the code calls only its internal f(...), q(...), t(...), u(...), v(...), w(...).
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.ResultData;
import com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel;
import com.paypal.pyplcheckout.data.model.pojo.ShippingMethods;
import kotlin.jvm.functions.Function0;

public class ShippingView {
    public static void f(ShippingView target, Boolean value) {
    }

    public static void q(ShippingView target, EventType eventType, ResultData resultData) {
    }

    public static void t(ShippingView target, ShippingMethods methods) {
    }

    public static void u(Function0 action, EventType eventType, ResultData resultData) {
    }

    public static void v(ShippingView target, ContingencyEventsModel model) {
    }

    public static void w(ShippingView target, EventType eventType, ResultData resultData) {
    }
}
