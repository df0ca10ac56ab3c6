// Stand-in for Unity Ads' legacy UnityBanners: no banner is ever shown, so destroy has nothing to free.
package com.unity3d.services.banners;

public final class UnityBanners {
    private UnityBanners() {}

    public static void destroy() {}
}
