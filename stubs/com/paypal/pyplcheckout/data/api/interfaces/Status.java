// Stands in for the PayPal checkout SDK's Status (not served).
package com.paypal.pyplcheckout.data.api.interfaces;

public class Status {
}
