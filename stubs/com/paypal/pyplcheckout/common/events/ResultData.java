// Stands in for the PayPal checkout SDK's ResultData (not served).
package com.paypal.pyplcheckout.common.events;

public class ResultData {
}
