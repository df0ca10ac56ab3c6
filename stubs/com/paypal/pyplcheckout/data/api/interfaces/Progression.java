// Stands in for the PayPal checkout SDK's Progression (not served).
package com.paypal.pyplcheckout.data.api.interfaces;

public class Progression {
}
