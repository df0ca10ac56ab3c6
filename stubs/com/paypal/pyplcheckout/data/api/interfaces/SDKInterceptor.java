// Stands in for the PayPal checkout SDK's SDKInterceptor (not served).
package com.paypal.pyplcheckout.data.api.interfaces;

public interface SDKInterceptor {
    void intercept(Progression progression, SDKInterceptFinishListener listener);
}
