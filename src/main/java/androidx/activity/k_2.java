package androidx.activity;

import android.app.Dialog;

import app.ads3.LegacyQualityFetchCallback;

import app.ui.AppUtils;

/**
 * Runnable posted by kind. Kind 8 is the link resolver's error path: it closes the progress
 * dialog and tells the user to try another server.
 */
public final class k_2 implements Runnable {
    public final int a;
    public final Object b;

    public k_2(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    @Override
    public final void run() {
        switch (this.a) {
            case 8: {
                LegacyQualityFetchCallback callback = (LegacyQualityFetchCallback) this.b;
                Dialog dialog = callback.parent.session.manager.progressDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                AppUtils.showMessage(callback.parent.session.manager.context, "حدث خطأ أثناء المعالجة. جرب سيرفر آخر.");
                return;
            }
            default:
        }
    }
}
