/*
 * Runs one of nine deferred actions on a stored object, with the action picked by the integer code
 * passed to the constructor. Codes 0 to 7 are listed, and any other value runs the default, which
 * hands the object to a static inspector method. The code and object are fixed at construction, so
 * an instance repeats the same action each time it runs.
 */
package com.amazon.device.ads;

import com.applovin.impl.adview.a_2;
import com.applovin.impl.qr;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;
import com.ironsource.lifecycle.b_2;
import com.mobilefuse.sdk.omid.viewtree.ViewTreeInspector;
import com.unity3d.ads.core.domain.CommonInitAwaitingGetHeaderBiddingToken;

public final class LifecycleActionRunnable implements Runnable {
    // Selects the action performed by run().
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Object f$0;

    public /* synthetic */ LifecycleActionRunnable(Object obj, int i) {
        this.$r8$classId = i;
        this.f$0 = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.$r8$classId) {
            case 0:
                DTBAdMRAIDBannerController.t((DTBAdMRAIDBannerController) this.f$0);
                return;
            case 1:
                a_2.v((a_2) this.f$0);
                return;
            case 2:
                qr.d((qr) this.f$0);
                return;
            case 3:
                int i = SsMediaSource.D;
                ((SsMediaSource) this.f$0).g0();
                return;
            case 4:
                b_2.a((b_2) this.f$0);
                return;
            case 5:
                CommonInitAwaitingGetHeaderBiddingToken.b((CommonInitAwaitingGetHeaderBiddingToken) this.f$0);
                return;
            case 6:
                com.wortise.ads.appopen.modules.c_2.a((com.wortise.ads.appopen.modules.c_2) this.f$0);
                return;
            case 7:
                ((io.sentry.android.core.b_2) this.f$0).a.a.e();
                return;
            default:
                ViewTreeInspector.a((ViewTreeInspector) this.f$0);
                return;
        }
    }
}
