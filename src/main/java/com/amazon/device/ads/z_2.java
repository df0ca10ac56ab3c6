package com.amazon.device.ads;

import android.view.View;

/** Runnable posted to a view by kind; kind 9 (the only one used) shows the episode frame once the screen is laid out. */
public final class z_2 implements Runnable {
    public final Object a;
    public final int b;

    public z_2(Object obj, int i) {
        this.a = obj;
        this.b = i;
    }

    @Override
    public final void run() {
        switch (this.b) {
            case 9:
                ((View) this.a).setVisibility(View.VISIBLE);
                return;
            default:
        }
    }
}
