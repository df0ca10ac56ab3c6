// Stand-in for Amazon DTB's DTBAdRequest: only the shrunk statics `a` and `c` the app's dispatchers call (no-ops here).
package com.amazon.device.ads;

public class DTBAdRequest {
    public static void a(DTBAdRequest request) {}
    public static void c(DTBAdRequest request) {}
}
