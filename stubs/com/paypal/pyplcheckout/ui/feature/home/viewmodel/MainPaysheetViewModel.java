// Stands in for the PayPal checkout SDK's MainPaysheetViewModel (not served); the code calls only its internal A(...), B(...), b(...), g(...), h(...), j(...), m(...), n(...), o(...), q(...), s(...), t(...), u(...), w(...), z(...).
package com.paypal.pyplcheckout.ui.feature.home.viewmodel;

import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.Events;
import com.paypal.pyplcheckout.common.events.ResultData;
import com.paypal.pyplcheckout.data.api.interfaces.Status;

public class MainPaysheetViewModel {
    public static void A(MainPaysheetViewModel target, EventType eventType, ResultData resultData) {
    }

    public static void B(MainPaysheetViewModel target, EventType eventType, ResultData resultData) {
    }

    public static void g(MainPaysheetViewModel target, EventType eventType, ResultData resultData) {
    }

    public static void h(MainPaysheetViewModel target, EventType eventType, ResultData resultData) {
    }

    public static void j(MainPaysheetViewModel target, EventType eventType, ResultData resultData) {
    }

    public static void m(MainPaysheetViewModel target, EventType eventType, ResultData resultData) {
    }

    public static void n(MainPaysheetViewModel target, EventType eventType, ResultData resultData) {
    }

    public static void o(MainPaysheetViewModel target, EventType eventType, ResultData resultData) {
    }

    public static void s(MainPaysheetViewModel target, EventType eventType, ResultData resultData) {
    }

    public static void t(MainPaysheetViewModel target, EventType eventType, ResultData resultData) {
    }

    public static void z(MainPaysheetViewModel target, EventType eventType, ResultData resultData) {
    }

    public static void b(Events events, Status status) {
    }

    public static void q(MainPaysheetViewModel target) {
    }

    public static void u() {
    }

    public static void w(Events events, Status status) {
    }

    public void proceedToLogin() {
    }
}
