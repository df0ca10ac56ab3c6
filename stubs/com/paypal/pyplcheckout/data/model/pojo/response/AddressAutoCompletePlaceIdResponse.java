// Stands in for the PayPal checkout SDK's AddressAutoCompletePlaceIdResponse (not served).
package com.paypal.pyplcheckout.data.model.pojo.response;

public class AddressAutoCompletePlaceIdResponse {
}
