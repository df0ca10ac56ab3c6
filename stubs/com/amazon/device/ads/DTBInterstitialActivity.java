// Stand-in for Amazon DTB's DTBInterstitialActivity: only the shrunk static `a` the app's dispatcher calls (no-op here).
package com.amazon.device.ads;

public class DTBInterstitialActivity {
    public static void a(DTBInterstitialActivity activity) {}
}
