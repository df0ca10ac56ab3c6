// Stand-in for an InMobi SDK-internal class under its shrunk name: only the statics `b` and `e` the app's dispatchers call (no-ops here).
package com.inmobi.media;

public class u7_2 {
    public static void b(u7_2 target) {}
    public static void e(u7_2 target) {}
}
