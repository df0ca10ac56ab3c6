// Stand-in for an internal class of the AppLovin SDK under its shrunk name: only the static lambda bodies the app's dispatchers call (no-ops here).
package com.applovin.impl;

public class v9_2 {

    public static void I(v9_2 target) {
    }

    public static void L(v9_2 target) {
    }

    public static void N(v9_2 target) {
    }
}
