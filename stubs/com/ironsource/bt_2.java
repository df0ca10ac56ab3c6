// Stand-in for an IronSource SDK-internal class under its shrunk name: only the static `h` the app's dispatcher calls (no-op here).
package com.ironsource;

public class bt_2 {
    public static void h(bt_2 target, tn_2[] items) {}
}
