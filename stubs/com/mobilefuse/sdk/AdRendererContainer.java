// Stand-in for MobileFuse's AdRendererContainer: only the shrunk static `a` the app's dispatcher calls (no-op here).
package com.mobilefuse.sdk;

public class AdRendererContainer {
    public static void a(AdRendererContainer container) {}
}
