/*
 * Runs one of eight deferred actions on a stored object, picked by the integer code fixed at
 * construction. Codes 0 to 6 are listed, and every other value falls to the default branch. Each
 * branch only casts the object and passes it to a static method of that type, so run() keeps no
 * state. A wrong pairing of code and object fails with ClassCastException when the action runs.
 */
package com.amazon.device.ads;

import com.applovin.impl.kb_2;
import com.applovin.impl.sg_2;
import com.facebook.login.widget.ToolTipPopup;
import com.inmobi.media.m1_2;
import com.ironsource.i6_2;
import com.mobilefuse.sdk.AdRendererContainer;

public final class ViewCleanupRunnable implements Runnable {
    // Selects the action performed by run().
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Object f$0;

    public /* synthetic */ ViewCleanupRunnable(Object obj, int i) {
        this.$r8$classId = i;
        this.f$0 = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.$r8$classId) {
            case 0:
                DTBAdRequest.c((DTBAdRequest) this.f$0);
                return;
            case 1:
                kb_2.f((kb_2) this.f$0);
                return;
            case 2:
                com.applovin.impl.sdk.j_2.q((com.applovin.impl.sdk.j_2) this.f$0);
                return;
            case 3:
                sg_2.u((sg_2) this.f$0);
                return;
            case 4:
                ToolTipPopup.b((ToolTipPopup) this.f$0);
                return;
            case 5:
                i6_2.d((i6_2) this.f$0);
                return;
            case 6:
                AdRendererContainer.a((AdRendererContainer) this.f$0);
                return;
            default:
                m1_2.g((m1_2) this.f$0);
                return;
        }
    }
}
