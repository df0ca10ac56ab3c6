// Stand-in for an IronSource SDK-internal class under its shrunk name: only the static `f` the app's dispatcher calls (no-op here).
package com.ironsource;

public final class kq_2 {
    public static void f(zp_2 target) {}
}
