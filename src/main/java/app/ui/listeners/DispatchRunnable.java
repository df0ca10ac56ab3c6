/*
 * A Runnable that performs one of seven deferred calls chosen by kind, casting first and second to
 * the types that call needs. Kind 0 tells FadeItemAnimator that a view holder's animation has
 * ended. Kind 5 records the provider's current time on the tracker and resets its flag. The
 * remaining kinds pass both objects to static helpers of imported SDK classes.
 */
package app.ui.listeners;

import android.app.Activity;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.amazon.device.ads.DTBAdMRAIDBannerController;
import com.applovin.impl.sdk.utils.ImageViewUtils;
import com.ironsource.bt_2;
import com.ironsource.kt_2;
import com.ironsource.tn_2;

import org.bidon.sdk.ads.banner.BannerManager;

public final class DispatchRunnable implements Runnable {

    public final int kind;

    public final Object first;

    public final Object second;

    public DispatchRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            // Used as the end action of FadeItemAnimator's fade-out, so RecyclerView learns that
            // the old holder's animation is over.
            case 0:
                ((FadeItemAnimator) first).dispatchAnimationFinished((RecyclerView.ViewHolder) second);
                return;
            case 1:
                DTBAdMRAIDBannerController.q((DTBAdMRAIDBannerController) first, (View) second);
                return;
            case 2:
                ImageViewUtils.g((Uri) first, (ImageView) second);
                return;
            case 3:
                bt_2.h((bt_2) first, (tn_2[]) second);
                return;
            case 4:
                kt_2.c((kt_2) first, (tn_2) second);
                return;
            case 5:
                io.sentry.android.core.a_2 tracker = (io.sentry.android.core.a_2) first;
                io.sentry.transport.e_2 dateProvider = (io.sentry.transport.e_2) second;
                // The time is taken from the date provider when the Runnable runs, not when it was
                // created.
                tracker.getClass();
                tracker.j = dateProvider.getCurrentTimeMillis();
                tracker.k.set(false);
                return;
            default:
                BannerManager.b((BannerManager) first, (Activity) second);
                return;
        }
    }
}
