// Stand-in for Appodeal's AdjustService: only the shrunk static `a` (attribution changed) the app's forwarder calls (no-op here).
package com.appodeal.ads.services.adjust;

public class AdjustService {
    public static void a(AdjustService service, Object attribution) {}
}
