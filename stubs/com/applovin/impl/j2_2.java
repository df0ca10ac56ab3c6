// Stand-in for an internal class of the AppLovin SDK under its shrunk name: only the static lambda bodies the app's dispatchers call (no-ops here).
package com.applovin.impl;

public class j2_2 {

    public static void i(j2_2 target) {
    }
}
