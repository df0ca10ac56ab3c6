/*
 * A Runnable whose job is chosen by kind, with the target cast to the type that kind expects. Kind
 * 0 changes the padding of a HomeFragment2 toolbar button, and kinds 1 to 5 call static helpers of
 * library classes with the target. Every other kind closes a quality loader's progress dialog and
 * shows an error toast.
 */
package app.ui.listeners;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import app.details.QualityLoadCallback;
import app.ui.AppUtils;

import com.inmobi.media.q7_2;
import com.ironsource.kq_2;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.zp_2;
import com.mobilefuse.sdk.MobileFuseRewardedAd;

public final class DeferredRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DeferredRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                HomeFragment2 f = (HomeFragment2) target;
                // moves the first image button of the toolbar down by 22dp
                for (int i = 0; i < f.binding.toolbarLayout.toolbarContainer.getChildCount(); i++) {
                    View child = f.binding.toolbarLayout.toolbarContainer.getChildAt(i);
                    if (child instanceof ImageButton) {
                        ImageButton ib = (ImageButton) child;
                        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) ib.getLayoutParams();
                        // The top padding is set to 22dp converted to pixels and truncated,
                        // replacing the old top padding rather than adding to it. At density 2.0
                        // that is 44 px; at 2.625 it is 57.75, stored as 57.
                        int resize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 22f, f.getResources().getDisplayMetrics());
                        ib.setPadding(ib.getPaddingLeft(), resize, ib.getPaddingRight(), ib.getPaddingBottom());
                        ib.setLayoutParams(params);
                        // break stops at the first ImageButton, so later buttons keep their
                        // padding.
                        break;
                    }
                }
                return;
            case 1:
                com.appodeal.ads.adapters.iab.unified.g_2.d((com.appodeal.ads.adapters.iab.unified.f_2) target);
                return;
            case 2:
                kq_2.f((zp_2) target);
                return;
            case 3:
                MobileFuseRewardedAd.g((MobileFuseRewardedAd) target);
                return;
            case 4:
                q7_2.a((q7_2) target);
                return;
            case 5:
                LevelPlayNativeAd.c((LevelPlayNativeAd) target);
                return;
            default:
                // Default covers every kind not listed, negatives included, so an unlisted kind
                // given another target throws ClassCastException here.
                QualityLoadCallback ca = (QualityLoadCallback) target;
                ca.owner.streamManager
                        .progressDialog.dismiss();

                AppUtils.showErrorToast(ca.owner.streamManager.context, "\u062d\u062f\u062b \u062e\u0637\u0623 \u0623\u062b\u0646\u0627\u0621 \u0627\u0644\u0645\u0639\u0627\u0644\u062c\u0629. \u062c\u0631\u0628 \u0633\u064a\u0631\u0641\u0631 \u0623\u062e\u0631.");
        }
    }
}
