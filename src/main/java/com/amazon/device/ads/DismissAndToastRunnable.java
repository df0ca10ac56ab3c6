/*
 * Dispatches one of fourteen deferred actions, chosen by the integer code stored at construction,
 * applying it to the single stored object. Codes 0 to 12 are listed and every other value runs the
 * default, which invokes a listener callback. Most cases forward to a static method of the
 * target's type. A few act directly, such as destroying a WebView, or dismissing a progress dialog
 * and then showing an error message.
 */
package com.amazon.device.ads;

import android.webkit.WebView;

import com.applovin.impl.adview.a_2;
import com.applovin.impl.j2_2;
import com.applovin.impl.v9_2;
import com.appodeal.ads.utils.g_2;
import com.facebook.appevents.AnalyticsUserIDStore;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.inmobi.media.c9_2;
import com.ironsource.lifecycle.b_2;
import com.mobilefuse.sdk.mraid.MraidAdRenderer;
import com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.PayPalAddressBookInfoView;

import app.ads.FeaturedAdapter;

import listeners.ProgressListeners;

import app.ui.AppUtils;

public final class DismissAndToastRunnable implements Runnable {
    // Selects the action performed by run().
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Object f$0;

    public /* synthetic */ DismissAndToastRunnable(Object obj, int i) {
        this.$r8$classId = i;
        this.f$0 = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.$r8$classId) {
            case 0:
                DTBAdMRAIDBannerController.i((DTBAdMRAIDBannerController) this.f$0);
                return;
            case 1:
                a_2.m((a_2) this.f$0);
                return;
            case 2:
                j2_2.i((j2_2) this.f$0);
                return;
            // After destroy() the WebView must not be used again, so this instance must not be run
            // against a view still in use.
            case 3:
                ((WebView) this.f$0).destroy();
                return;
            case 4:
                v9_2.I((v9_2) this.f$0);
                return;
            case 5:
                ((g_2.a_2) this.f$0).b();
                return;
            case 6:
                // Here the target is a String, passed straight to the static method.
                AnalyticsUserIDStore.b((String) this.f$0);
                return;
            case 7:
                int i = DashMediaSource.T;
                ((DashMediaSource) this.f$0).i0();
                return;
            case 8:
                b_2.d((b_2) this.f$0);
                return;
            case 9:
                MraidAdRenderer.f((MraidAdRenderer) this.f$0);
                return;
            case 10:
                PayPalAddressBookInfoView.a((PayPalAddressBookInfoView) this.f$0);
                return;
            case 11:
                // Error path for the featured list. It closes the outer adapter's progress dialog,
                // then shows a fixed Arabic error message in that adapter's context.
                FeaturedAdapter.ViewHolder.ErrorCallback errorTask = (FeaturedAdapter.ViewHolder.ErrorCallback) this.f$0;
                FeaturedAdapter.ViewHolder viewHolder = errorTask.viewHolder;
                viewHolder.this$0.progressDialog.dismiss();
                AppUtils.showMessage(viewHolder.this$0.context, "حدث خطأ أثناء المعالجة. جرب سيرفر أخر.");
                return;
            case 12:
                c9_2.B((c9_2) this.f$0);
                return;
            // Reaches through the listener to its outer instance and invokes the stored callback.
            // A null callback there would throw NullPointerException.
            default:
                ((ProgressListeners.Listener) this.f$0).this$0.callback.invoke();
                return;
        }
    }
}
