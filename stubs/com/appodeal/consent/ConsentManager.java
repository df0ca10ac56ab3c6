// Stand-in for Appodeal consent's ConsentManager: only the shrunk static `a` that the app's dispatcher calls; no consent form is ever shown.
package com.appodeal.consent;

public final class ConsentManager {
    private ConsentManager() {}

    public static void a(OnConsentFormDismissedListener listener, ConsentManagerError error) {}
}
