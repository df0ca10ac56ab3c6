// Stand-in for an IronSource SDK-internal class under its shrunk name: only the static `c` the app's dispatcher calls (no-op here).
package com.ironsource;

public final class lq_2 {
    public static void c(dq_2 target) {}
}
