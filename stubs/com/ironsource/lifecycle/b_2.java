// Stand-in for an IronSource lifecycle-internal class under its shrunk name: only the statics `a`, `b` and `d` the app's dispatchers call (no-ops here).
package com.ironsource.lifecycle;

public class b_2 {
    public static void a(b_2 target) {}
    public static void b(b_2 target) {}
    public static void d(b_2 target) {}
}
