// Stand-in for an IronSource SDK-internal class under its shrunk name: only the static `k` the app's bridge calls (gives no result here).
package com.ironsource;

public class e6_2 {
    public static x_2 k(e6_2 target, y_2 input) {
        return null;
    }
}
