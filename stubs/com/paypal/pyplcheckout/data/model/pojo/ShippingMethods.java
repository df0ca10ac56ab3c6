// Stands in for the PayPal checkout SDK's ShippingMethods (not served).
package com.paypal.pyplcheckout.data.model.pojo;

public class ShippingMethods {
}
