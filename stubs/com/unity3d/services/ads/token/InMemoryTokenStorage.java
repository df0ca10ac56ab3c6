// Stand-in for Unity Ads' InMemoryTokenStorage: only the shrunk static `a` (store a header-bidding token) that the app calls.
package com.unity3d.services.ads.token;

public final class InMemoryTokenStorage {
    public static void a(String token) {}
}
