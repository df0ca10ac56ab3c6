package com.applovin.exoplayer2.ui;

import android.app.Dialog;

import app.ads3.QualityFetchCallback;

import app.ui.AppUtils;

/**
 * Runnable posted by kind. Kind 6 is the link resolver's error path: it closes the progress
 * dialog and tells the user to try another server.
 */
public final class n_2 implements Runnable {
    public final int a;
    public final Object b;

    public n_2(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    @Override
    public final void run() {
        switch (this.a) {
            case 6: {
                QualityFetchCallback callback = (QualityFetchCallback) this.b;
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
