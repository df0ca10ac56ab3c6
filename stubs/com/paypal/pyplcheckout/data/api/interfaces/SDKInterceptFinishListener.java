// Stands in for the PayPal checkout SDK's SDKInterceptFinishListener (not served).
package com.paypal.pyplcheckout.data.api.interfaces;

public interface SDKInterceptFinishListener {
    void onSDKInterceptComplete(Status status);
}
