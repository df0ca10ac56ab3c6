// Stand-in for an IronSource SDK-internal class under its shrunk name: only the static `f` the app's dispatcher calls (no-op here).
package com.ironsource;

public class ws_2 {
    public static void f(ws_2 target) {}
}
