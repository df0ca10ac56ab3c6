// Stand-in for an internal class of the AppLovin SDK under its shrunk name: only the static lambda body M() is called (no-op here).
package com.applovin.impl;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;

public class gc_2 {
    public static void M(AppLovinAdVideoPlaybackListener listener, AppLovinAd ad) {
    }
}
