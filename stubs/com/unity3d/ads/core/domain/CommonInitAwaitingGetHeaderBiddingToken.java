// Stand-in for Unity Ads' CommonInitAwaitingGetHeaderBiddingToken: only the shrunk static `b` that the app's dispatcher calls (no-op here).
package com.unity3d.ads.core.domain;

public class CommonInitAwaitingGetHeaderBiddingToken {
    public static void b(CommonInitAwaitingGetHeaderBiddingToken target) {}
}
