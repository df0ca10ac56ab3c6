package com.amazon.device.ads;

import android.app.Dialog;

import app.ads.FeaturedAdapter;

import app.ui.AppUtils;

/**
 * Runnable posted by kind. Kind 11 is the link resolver's error path: it closes the progress
 * dialog and tells the user to try another server.
 */
public final class o_2 implements Runnable {
    public final int a;
    public final Object b;

    public o_2(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    @Override
    public final void run() {
        switch (this.a) {
            case 11: {
                FeaturedAdapter.ViewHolder holder = (FeaturedAdapter.ViewHolder) this.b;
                Dialog dialog = holder.outer().progressDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                AppUtils.showMessage(holder.outer().context, "حدث خطأ أثناء المعالجة. جرب سيرفر آخر.");
                return;
            }
            default:
        }
    }
}
