// Stand-in for LevelPlay's LevelPlayNativeAd: only the shrunk static `c` that the app's dispatcher calls (no-op here).
package com.ironsource.mediationsdk.ads.nativead;

public class LevelPlayNativeAd {
    public static void c(LevelPlayNativeAd ad) {}
}
