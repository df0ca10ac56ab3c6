// Stand-in for MobileFuse's ViewTreeInspector: only the shrunk static `a` the app's dispatcher calls (no-op here).
package com.mobilefuse.sdk.omid.viewtree;

public class ViewTreeInspector {
    public static void a(ViewTreeInspector inspector) {}
}
