// Stand-in for Adjust's OnAttributionChangedListener, implemented by the app's forwarder.
package com.adjust.sdk;

public interface OnAttributionChangedListener {
    void onAttributionChanged(AdjustAttribution attribution);
}
