// Stand-in for MobileFuse's MraidAdRenderer: only the shrunk statics `a`, `c`, `d` and `f` the app's dispatchers call (no-ops here).
package com.mobilefuse.sdk.mraid;

import android.view.View;

public class MraidAdRenderer {
    public static void a(MraidAdRenderer renderer) {}
    public static void c(MraidAdRenderer renderer, View view) {}
    public static void d(MraidAdRenderer renderer) {}
    public static void f(MraidAdRenderer renderer) {}
}
