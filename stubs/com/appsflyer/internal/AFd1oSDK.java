// Stand-in for an internal class of the AppsFlyer SDK under its shrunk name: only the static lambda bodies the app's dispatchers call (no-ops here).
package com.appsflyer.internal;

public class AFd1oSDK {

    public static void c(AFd1oSDK target) {
    }
}
