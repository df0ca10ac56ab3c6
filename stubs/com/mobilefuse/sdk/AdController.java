// Stand-in for MobileFuse's AdController: lifecycle events forwarded to it are dropped.
package com.mobilefuse.sdk;

import java.util.Map;

public class AdController {
    public void onAdLifecycleEvent(AdLifecycleEvent event, ExtendedAdType type, Map<?, ?> extras) {}
}
