/*
 * Bundles several unrelated deferred actions into one Runnable type. The constructor stores a
 * target object and an integer code, and run() switches on that code to cast the target and
 * perform one action. A code paired with the wrong object type fails with ClassCastException only
 * when run() executes.
 */
package com.amazon.device.ads;

import android.os.Trace;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.a_2;
import androidx.compose.ui.platform.d_2;

import com.applovin.impl.sg_2;
import com.inmobi.media.m1_2;
import com.inmobi.media.v1_2;
import com.ironsource.ws_2;
import com.paypal.pyplcheckout.data.api.callbacks.CryptoCurrencyQuoteCallback;

import i2.s1_2;

import io.sentry.android.core.n_2;

import kotlin.Unit;

public final class ClickAndLayoutRunnable implements Runnable {
    // Selects the action performed by run().
    public final /* synthetic */ int $r8$classId;
    /**
     * Target of the action. Its required runtime type depends on the code, and it is held until
     * run() executes.
     */
    public final /* synthetic */ Object f$0;

    public /* synthetic */ ClickAndLayoutRunnable(Object obj, int i) {
        this.$r8$classId = i;
        this.f$0 = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.$r8$classId) {
            case 0:
                DTBInterstitialActivity.a((DTBInterstitialActivity) this.f$0);
                return;
            case 1:
                com.applovin.impl.sdk.j_2.i((com.applovin.impl.sdk.j_2) this.f$0);
                return;
            case 2:
                sg_2.r((sg_2) this.f$0);
                return;
            case 3:
                ws_2.f((ws_2) this.f$0);
                return;
            case 4:
                CryptoCurrencyQuoteCallback.c((Exception) this.f$0);
                return;
            case 5:
                m1_2.c((m1_2) this.f$0);
                return;
            case 6:
                v1_2.a((v1_2) this.f$0);
                return;
            case 7:
                n_2 sentryHandler = (n_2) this.f$0;
                sentryHandler.g = sentryHandler.a(null, true);
                return;
            case 8:
                d_2 delegate = (d_2) this.f$0;
                // Layout and the semantics check each get their own named trace section. The
                // finally blocks close each section even if the work throws, so begin and end
                // calls stay paired.
                Trace.beginSection("measureAndLayout");
                try {
                    a_2 view = delegate.a_5;
                    int flag = s1_2.a;
                    view.a(true);
                    Unit unit = Unit.INSTANCE;
                } finally {
                    Trace.endSection();
                }
                Trace.beginSection("checkForSemanticsChanges");
                try {
                    delegate.e();
                } finally {
                    Trace.endSection();
                }
                // Cleared only after both steps finish normally; if either step throws, G keeps
                // its old value.
                delegate.G = false;
                return;
            // Any code other than 0 to 8 lands here, so the target must be a FrameLayout.
            default:
                ((FrameLayout) this.f$0).performClick();
                return;
        }
    }
}
