package com.applovin.impl;

import com.alsavex.alaelnet.ui.splash.SplashActivity;

import app.splash.UpdateCheckObserver;

/** Deferred task by kind; kind 7 (the only one used) is the splash's delayed launch after the update check. */
public final class gv_2 implements Runnable {
    public final int a;
    public final Object b;

    public gv_2(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    @Override
    public final void run() {
        switch (this.a) {
            case 7:
                SplashActivity.launchNext(((UpdateCheckObserver) this.b).activity);
                return;
            default:
        }
    }
}
