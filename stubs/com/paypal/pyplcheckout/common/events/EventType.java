// Stands in for the PayPal checkout SDK's EventType (not served).
package com.paypal.pyplcheckout.common.events;

public class EventType {
}
