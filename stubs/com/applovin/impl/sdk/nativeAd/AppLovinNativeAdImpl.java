// Stand-in for AppLovin's internal AppLovinNativeAdImpl: only the shrunk static lambda bodies b and c the app's forwarders call.
package com.applovin.impl.sdk.nativeAd;

import com.applovin.impl.tl_2;

public class AppLovinNativeAdImpl {
    public static Object b(AppLovinNativeAdImpl ad, tl_2 value) {
        return value;
    }

    public static Object c(c_2 ad, tl_2 value) {
        return value;
    }
}
