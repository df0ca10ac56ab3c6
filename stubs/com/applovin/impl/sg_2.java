// Stand-in for an internal class of the AppLovin SDK under its shrunk name: only the static lambda bodies the app's dispatchers call (no-ops here).
package com.applovin.impl;

public class sg_2 {

    public static void p(sg_2 target) {
    }

    public static void r(sg_2 target) {
    }

    public static void t(sg_2 target) {
    }

    public static void u(sg_2 target) {
    }

    public static void k(sg_2 target) {
    }
}
