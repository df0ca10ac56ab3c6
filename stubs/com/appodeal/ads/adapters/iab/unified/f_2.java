// Stand-in for an Appodeal IAB-adapter internal class under its shrunk name: only the static `a` the app's dispatcher calls (no-op here).
package com.appodeal.ads.adapters.iab.unified;

import android.view.TextureView;
import android.view.View;

public class f_2 {
    public static void a(f_2 target, TextureView textureView, View view) {}
}
