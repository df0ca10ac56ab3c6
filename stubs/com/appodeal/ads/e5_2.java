// Stand-in for an Appodeal SDK-internal class under its shrunk name: only the static `a` (a click handler) the app's dispatcher calls (no-op here).
package com.appodeal.ads;

import android.view.View;

public class e5_2 {
    public static void a(e5_2 target, View view) {}
}
