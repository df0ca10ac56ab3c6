// Stand-in for an IronSource SDK-internal class under its shrunk name: only the statics `g`, `i` and `k` the app's dispatchers call (no-ops here).
package com.ironsource;

public class vo_2 {
    public static void g(vo_2 target) {}
    public static void i(vo_2 target) {}
    public static void k(vo_2 target) {}
}
