// Stand-in for Wortise's WortiseSdk (init has nothing to set up here).
package com.wortise.ads;

import android.content.Context;

public final class WortiseSdk {
    private WortiseSdk() {}

    public static void initialize(Context context, String appKey) {}
}
