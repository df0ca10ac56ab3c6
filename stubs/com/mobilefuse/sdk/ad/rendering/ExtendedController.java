// Stand-in for MobileFuse's ExtendedController (only its nested close listener is used).
package com.mobilefuse.sdk.ad.rendering;

public interface ExtendedController {
    interface AdCloseListener {
        void onAdClosed();
    }
}
