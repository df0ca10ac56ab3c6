// Stand-in for Unity Ads' legacy UnityBanners: a banner load succeeds with no view to place, so destroy has nothing to free.
package com.unity3d.services.banners;

import android.app.Activity;

public final class UnityBanners {
    private UnityBanners() {}

    public static void loadBanner(Activity activity, String placementId) {}

    public static void destroy() {}
}
