// Stands in for the PayPal checkout SDK's EventListener (not served).
package com.paypal.pyplcheckout.common.events;

public interface EventListener {
    void onEvent(EventType eventType, ResultData resultData);
}
