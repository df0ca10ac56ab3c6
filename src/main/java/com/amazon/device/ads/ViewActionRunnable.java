/*
 * Dispatches one of ten deferred actions on the single object it stores, chosen by the integer
 * code given at construction. Codes 0 to 8 are listed, and any other value runs the default, which
 * opens a Toolbar's overflow menu. Each case casts the object to its own type, so code and object
 * must be paired correctly when the instance is created.
 */
package com.amazon.device.ads;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.applovin.impl.adview.a_2;
import com.applovin.impl.sg_2;
import com.applovin.impl.v9_2;
import com.inmobi.media.u7_2;
import com.ironsource.vo_2;
import com.paypal.checkout.paymentbutton.PaymentButton;
import com.unity3d.services.ads.operation.load.LoadOperationState;

import org.bidon.sdk.ads.banner.render.AdRendererImpl;

public final class ViewActionRunnable implements Runnable {
    // Selects the action performed by run().
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Object f$0;

    public /* synthetic */ ViewActionRunnable(Object obj, int i) {
        this.$r8$classId = i;
        this.f$0 = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.$r8$classId) {
            case 0:
                DTBAdMRAIDInterstitialController.g((DTBAdMRAIDInterstitialController) this.f$0);
                return;
            case 1:
                a_2.r((a_2) this.f$0);
                return;
            case 2:
                sg_2.p((sg_2) this.f$0);
                return;
            case 3:
                v9_2.N((v9_2) this.f$0);
                return;
            case 4:
                vo_2.g((vo_2) this.f$0);
                return;
            case 5:
                PaymentButton.e((PaymentButton) this.f$0);
                return;
            case 6:
                LoadOperationState.a((LoadOperationState) this.f$0);
                return;
            case 7:
                u7_2.e((u7_2) this.f$0);
                return;
            case 8:
                // This case takes a plain View rather than an instance of the renderer class.
                AdRendererImpl.b((View) this.f$0);
                return;
            // showOverflowMenu() reports whether the menu opened; that result is not checked here.
            default:
                ((Toolbar) this.f$0).showOverflowMenu();
                return;
        }
    }
}
