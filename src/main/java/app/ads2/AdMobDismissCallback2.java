/*
 * Logs when an AdMob interstitial is shown or dismissed, and on dismissal passes the host and
 * media held by its InterstitialLoadCallback to DefaultConfig.handleInterstitialClosed.
 */
package app.ads2;

import com.google.android.gms.ads.FullScreenContentCallback;
import timber.log.Timber;


public final class AdMobDismissCallback2 extends FullScreenContentCallback {
    public final InterstitialLoadCallback loadCallback;

    public AdMobDismissCallback2(InterstitialLoadCallback loadCallback1) {
        this.loadCallback = loadCallback1;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Called when ad is dismissed.
        Timber.d("The ad was dismissed.");
        // The Appodeal and Audience Network close handlers in this package call the same
        // continuation.
        DefaultConfig.handleInterstitialClosed(loadCallback.host, loadCallback.media);

    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Called when ad is shown.
        Timber.d("The ad was shown.");
    }
}
