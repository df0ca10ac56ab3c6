// Stands in for the PayPal checkout SDK's Events (not served).
package com.paypal.pyplcheckout.common.events;

public class Events {
}
