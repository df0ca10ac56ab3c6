// Stand-in for IronSource's internal error reporter under its shrunk name: `d()` gives the instance, `a` takes a throwable (dropped here).
package com.ironsource;

public class i9_2 {
    private static final i9_2 INSTANCE = new i9_2();
    public static i9_2 d() {
        return INSTANCE;
    }
    public void a(Throwable t) {}
}
