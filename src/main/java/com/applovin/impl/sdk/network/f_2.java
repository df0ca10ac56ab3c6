package com.applovin.impl.sdk.network;

import android.widget.Toast;

import app.ads2.SourcesCallback;

/** Kind 6: a SourcesCallback's link lookup failed; tells the player's user with an "Error" toast. */
public final class f_2 implements Runnable {
    public final SourcesCallback callback;
    public final int kind;

    public f_2(SourcesCallback callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        Toast.makeText(callback.holder.outer.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
