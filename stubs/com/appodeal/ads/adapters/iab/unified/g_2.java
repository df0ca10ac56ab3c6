// Stand-in for an Appodeal IAB-adapter internal class under its shrunk name: only the static `d` the app's dispatcher calls (no-op here).
package com.appodeal.ads.adapters.iab.unified;

public final class g_2 {
    public static void d(f_2 target) {}
}
