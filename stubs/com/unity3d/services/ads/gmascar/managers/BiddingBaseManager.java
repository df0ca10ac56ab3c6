// Stand-in for Unity Ads' BiddingBaseManager: only the shrunk static `c` that the app's dispatcher calls (no-op here).
package com.unity3d.services.ads.gmascar.managers;

public class BiddingBaseManager {
    public static void c(BiddingBaseManager manager) {}
}
