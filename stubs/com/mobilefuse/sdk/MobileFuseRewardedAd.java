// Stand-in for MobileFuse's MobileFuseRewardedAd: only the shrunk statics `c` and `g` the app's dispatchers call (no-ops here).
package com.mobilefuse.sdk;

public class MobileFuseRewardedAd {
    public static void c(MobileFuseRewardedAd ad, String value) {}
    public static void g(MobileFuseRewardedAd ad) {}
}
