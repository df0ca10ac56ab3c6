// Stand-in for an IronSource SDK-internal class under its shrunk name: only the statics `d` and `f` the app's dispatchers call (no-ops here).
package com.ironsource;

public class i6_2 {
    public static void d(i6_2 target) {}
    public static void f(i6_2 target) {}
}
