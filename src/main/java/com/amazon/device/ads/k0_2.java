package com.amazon.device.ads;

import android.view.View;

/** Runnable posted to a view by kind; kind 5 (the only one used) shows the progress view while fetching. */
public final class k0_2 implements Runnable {
    public final Object a;
    public final int b;

    public k0_2(Object obj, int i) {
        this.a = obj;
        this.b = i;
    }

    @Override
    public final void run() {
        switch (this.b) {
            case 5:
                ((View) this.a).setVisibility(View.VISIBLE);
                return;
            default:
        }
    }
}
