// Stand-in for an IronSource SDK-internal class under its shrunk name: only the static `c` the app's dispatcher calls (no-op here).
package com.ironsource;

public class kt_2 {
    public static void c(kt_2 target, tn_2 item) {}
}
