// Stand-in for Appodeal consent's OnConsentFormDismissedListener (only named as a cast target by the app).
package com.appodeal.consent;

public interface OnConsentFormDismissedListener {
}
