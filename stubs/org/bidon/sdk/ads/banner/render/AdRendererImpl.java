// Stand-in for Bidon's AdRendererImpl: only the shrunk static `b` the app's dispatcher calls (no-op here).
package org.bidon.sdk.ads.banner.render;

import android.view.View;

public class AdRendererImpl {
    public static void b(View view) {}
}
