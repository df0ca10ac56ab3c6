// Stand-in for an AppLovin SDK internal native-ad type cast to by the app's forwarder.
package com.applovin.impl.sdk.nativeAd;

public class c_2 {
}
