// Stands in for the PayPal checkout SDK's DebugConfigManager (not served); the code calls only its internal d(...).
package com.paypal.pyplcheckout.data.model;

import com.paypal.pyplcheckout.data.api.interfaces.Progression;
import com.paypal.pyplcheckout.data.api.interfaces.SDKInterceptFinishListener;

public class DebugConfigManager {
    public static void d(Progression progression, SDKInterceptFinishListener listener) {
    }
}
