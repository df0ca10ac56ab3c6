// Stand-in for an InMobi SDK-internal class under its shrunk name: only the static `a` (a click handler) the app's dispatcher calls (no-op here).
package com.inmobi.media;

import android.view.View;

public class g9_2 {
    public static void a(g9_2 target, View view) {}
}
