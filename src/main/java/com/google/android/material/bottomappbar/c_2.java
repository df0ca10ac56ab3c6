package com.google.android.material.bottomappbar;

import android.app.Dialog;

import app.ads.QualityLoadCallback;

import app.ui.AppUtils;

/**
 * Runnable posted by kind. Kind 3 is the link resolver's error path: it closes the progress
 * dialog and tells the user to try another server.
 */
public final class c_2 implements Runnable {
    public final int a;
    public final Object b;

    public c_2(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    @Override
    public final void run() {
        switch (this.a) {
            case 3: {
                QualityLoadCallback callback = (QualityLoadCallback) this.b;
                Dialog dialog = callback.callbackOwner.this$0.currentDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                AppUtils.showMessage(callback.callbackOwner.this$0.context, "حدث خطأ أثناء المعالجة. جرب سيرفر آخر.");
                return;
            }
            default:
        }
    }
}
