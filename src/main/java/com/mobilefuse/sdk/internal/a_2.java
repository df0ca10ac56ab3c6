/*
 * Runs a link-resolver error path chosen by kind. Cases 1 and 3 reach a progress dialog and a
 * context through different callback types, dismiss that dialog when it is non-null, and show the
 * same message. Other kinds do nothing.
 */
package com.mobilefuse.sdk.internal;

import android.app.Dialog;

import app.ads.QualityCallback;
import app.ads3.QualityPickerCallback;
import app.ui.AppUtils;

/**
 * Runnable posted by kind. Kinds 1 and 3 are link-resolver error paths: each closes its progress
 * dialog and tells the user to try another server.
 */
public final class a_2 implements Runnable {
    public final int a;
    public final Object b;

    public a_2(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    @Override
    public final void run() {
        switch (this.a) {
            case 1: {
                QualityCallback callback = (QualityCallback) this.b;
                Dialog dialog = callback.holder.outer().progressDialog;
                // A null dialog is skipped, so the message still shows when no progress dialog
                // exists.
                if (dialog != null) {
                    dialog.dismiss();
                }
                AppUtils.showMessage(callback.holder.outer().context, "حدث خطأ أثناء المعالجة. جرب سيرفر آخر.");
                return;
            }
            case 3: {
                QualityPickerCallback callback = (QualityPickerCallback) this.b;
                // Kind 3 reads the session manager anew for both the dialog and the context,
                // taking them from the session current at run time.
                Dialog dialog = callback.host.getSession().manager.dialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                AppUtils.showMessage(callback.host.getSession().manager.context, "حدث خطأ أثناء المعالجة. جرب سيرفر آخر.");
                return;
            }
            default:
        }
    }
}
