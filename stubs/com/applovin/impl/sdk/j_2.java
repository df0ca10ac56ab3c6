// Stand-in for an internal class of the AppLovin SDK under its shrunk name: only the static lambda bodies the app's dispatchers call (no-ops here).
package com.applovin.impl.sdk;

public class j_2 {

    public static void i(j_2 target) {
    }

    public static void q(j_2 target) {
    }
}
