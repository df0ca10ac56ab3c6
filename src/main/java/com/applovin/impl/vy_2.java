package com.applovin.impl;

import android.app.Dialog;

import app.ads3.AlternateQualityLoadCallback;

import app.ui.AppUtils;

/**
 * Runnable posted by kind. Kind 9 is the link resolver's error path: it closes the progress
 * dialog and tells the user to try another server.
 */
public final class vy_2 implements Runnable {
    public final int a;
    public final Object b;

    public vy_2(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    @Override
    public final void run() {
        switch (this.a) {
            case 9: {
                AlternateQualityLoadCallback callback = (AlternateQualityLoadCallback) this.b;
                Dialog dialog = callback.holder.adSession.adManager.currentDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                AppUtils.showMessage(callback.holder.adSession.adManager.context, "حدث خطأ أثناء المعالجة. جرب سيرفر آخر.");
                return;
            }
            default:
        }
    }
}
