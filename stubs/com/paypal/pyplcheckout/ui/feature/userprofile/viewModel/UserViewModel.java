// Stands in for the PayPal checkout SDK's UserViewModel (not served); the code calls only its internal c(...), d(...).
package com.paypal.pyplcheckout.ui.feature.userprofile.viewModel;

import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.ResultData;

public class UserViewModel {
    public static void c(UserViewModel target, EventType eventType, ResultData resultData) {
    }

    public static void d(UserViewModel target, EventType eventType, ResultData resultData) {
    }
}
