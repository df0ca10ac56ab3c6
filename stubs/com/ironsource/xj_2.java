// Stand-in for an IronSource SDK-internal class under its shrunk name: only the static `h` the app's dispatcher calls (no-op here).
package com.ironsource;

public class xj_2 {
    public static void h(xj_2 target) {}
}
