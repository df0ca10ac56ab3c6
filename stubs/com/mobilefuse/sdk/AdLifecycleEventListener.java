// Stand-in for MobileFuse's AdLifecycleEventListener.
package com.mobilefuse.sdk;

import java.util.Map;

public interface AdLifecycleEventListener {
    void onAdLifecycleEvent(AdLifecycleEvent event, ExtendedAdType type, Map<?, ?> extras);
}
