/*
 * Callback passed to the Appodeal SDK for initialization; when initialization finishes it only
 * reads a static field of the details activity and discards the value.
 */
package com.alsavex.alaelnet.ui.streaming;

import com.appodeal.ads.initializing.ApdInitializationCallback;

import java.util.List;

/**
 * Appodeal initialization callback; does nothing when initialization finishes.
 */
public final class AppodealInitCallback implements ApdInitializationCallback {

    public AppodealInitCallback() {
    }

    @Override
    public void onInitializationFinished(List list) {
        int i = StreamingetailsActivity.initialCode;
    }
}
