/*
 * An AdListener whose load-failure callback is empty, so a failed ad load does nothing here.
 */
package app.ui.listeners;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import org.jetbrains.annotations.NotNull;

public final class IgnoringAdListener extends AdListener {
    @Override // com.google.android.gms.ads.AdListener
    public final void onAdFailedToLoad(@NotNull LoadAdError error) {
    }
}
