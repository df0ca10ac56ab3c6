// Stand-in for an internal class of the AppLovin SDK under its shrunk name: only the static lambda body b() is called (no-op here).
package com.applovin.impl;

public class tr_2 {
    public static void b(com.applovin.impl.adview.b_2 adView) {
    }
}
