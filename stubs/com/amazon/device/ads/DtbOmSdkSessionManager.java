// Stand-in for Amazon DTB's DtbOmSdkSessionManager: only the shrunk static `g` the app's dispatcher calls (no-op here).
package com.amazon.device.ads;

public class DtbOmSdkSessionManager {
    public static void g(DtbOmSdkSessionManager manager) {}
}
