// Stand-in for an InMobi SDK-internal class under its shrunk name: only the statics `c` and `g` the app's dispatchers call (no-ops here).
package com.inmobi.media;

public class m1_2 {
    public static void c(m1_2 target) {}
    public static void g(m1_2 target) {}
}
