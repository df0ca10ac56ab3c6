// Stand-in for AppLovin MAX's MaxAdapter (only its nested init-status types are used).
package com.applovin.mediation.adapter;

public interface MaxAdapter {
    enum InitializationStatus {}

    interface OnCompletionListener {
        void onCompletion(InitializationStatus status, String message);
    }
}
