package com.paypal.checkout.paymentbutton;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

/** Click handler by kind: kind 1 closes the episode details screen, kind 2 closes its dialog. */
public final class c_2 implements View.OnClickListener {
    public final int a;
    public final Object b;

    public c_2(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.a) {
            case 1:
                ((Activity) this.b).finish();
                return;
            case 2:
                ((Dialog) this.b).dismiss();
                return;
            default:
        }
    }
}
