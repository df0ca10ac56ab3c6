/*
 * Full-screen callback for the stream manager's rewarded ad. Dismissal and show failure both clear
 * streamManager.admobRewardedAd. Only dismissal then asks for a fresh ad, so after a failed show
 * the holder is left with no ad until something else loads one.
 */
package app.details;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class AdmobFullScreenCallback extends FullScreenContentCallback {
    public final StreamManager.ErrorDialogHolder parent;

    public AdmobFullScreenCallback(StreamManager.ErrorDialogHolder parent) {
        this.parent = parent;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        parent.streamManager.admobRewardedAd = null;
        parent.streamManager.loadRewardedAd();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError error) {
        super.onAdFailedToShowFullScreenContent(error);
        parent.streamManager.admobRewardedAd = null;
    }

    @Override
    public final void onAdShowedFullScreenContent() {}
}
