// Stand-in for MobileFuse's MraidAdRendererContainer: only the shrunk static `c` the app's dispatcher calls (no-op here).
package com.mobilefuse.sdk.mraid;

public class MraidAdRendererContainer {
    public static void c(MraidAdRendererContainer container) {}
}
