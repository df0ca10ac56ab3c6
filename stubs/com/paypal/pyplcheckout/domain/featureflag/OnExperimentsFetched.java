// Stands in for the PayPal checkout SDK's OnExperimentsFetched (not served).
package com.paypal.pyplcheckout.domain.featureflag;

public interface OnExperimentsFetched {
    void invoke();
}
