// Stands in for the PayPal checkout SDK's OnSdkFeaturesQueryComplete (not served).
package com.paypal.pyplcheckout.data.repositories.featureflag;

public interface OnSdkFeaturesQueryComplete {
    void complete();
}
