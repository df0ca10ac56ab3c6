// Stand-in for a Wortise SDK-internal class under its shrunk name: only the static `b` (a click handler) the app's dispatcher calls (no-op here).
package com.wortise.ads;

import android.view.View;

public class z2_2 {
    public static void b(z2_2 target, View view) {}
}
