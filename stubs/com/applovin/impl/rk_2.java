// Stand-in for an internal class of the AppLovin SDK under its shrunk name: only the static lambda body a() is called (no-op here).
package com.applovin.impl;

public class rk_2 {
    public static void a(rk_2 target) {
    }
}
