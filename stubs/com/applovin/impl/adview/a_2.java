// Stand-in for an AppLovin SDK internal ad-view class (R8 name a_2): only the static lambda bodies (q, m, r, v) app code calls.
package com.applovin.impl.adview;

public class a_2 {
    public static Object q(a_2 adView) {
        return adView;
    }

    public static void m(a_2 adView) {
    }

    public static void r(a_2 adView) {
    }

    public static void v(a_2 adView) {
    }

    public static void k(a_2 adView) {
    }
}
