// Stands in for the PayPal checkout SDK's ContingencyEventsModel (not served).
package com.paypal.pyplcheckout.common.events.model;

public class ContingencyEventsModel {
}
