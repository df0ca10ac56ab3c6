// Stand-in for Appodeal consent's OnConsentFormLoadFailureListener.
package com.appodeal.consent;

public interface OnConsentFormLoadFailureListener {
    void onConsentFormLoadFailure(ConsentManagerError error);
}
