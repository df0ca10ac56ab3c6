/*
 * Clears the host's stored AdMob ad once it has been dismissed or has failed to show, so the same
 * ad object is not shown again.
 */
package app.ads;
import app.ads.LatestEpisodesAdapter.LatestEpisodesHolder;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class FullScreenDismissCallback extends FullScreenContentCallback {
    public final LatestEpisodesHolder owner;
    public FullScreenDismissCallback(LatestEpisodesHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        owner.host.admobAd = null;
        // Only dismissal requests a new ad; a failure to show clears the field without reloading.
        owner.reloadAd();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        owner.host.admobAd = null;
    }

    @Override public void onAdShowedFullScreenContent() {}
}
