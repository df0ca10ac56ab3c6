// Stand-in for Bidon's BannerManager: only the shrunk static `b` the app's dispatcher calls (no-op here).
package org.bidon.sdk.ads.banner;

import android.app.Activity;

public class BannerManager {
    public static void b(BannerManager manager, Activity activity) {}
}
