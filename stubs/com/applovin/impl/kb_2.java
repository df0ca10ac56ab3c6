// Stand-in for an internal class of the AppLovin SDK under its shrunk name: only the static lambda bodies the app's dispatchers call (no-ops here).
package com.applovin.impl;

public class kb_2 {

    public static void a(kb_2 target) {
    }

    public static void f(kb_2 target) {
    }
}
