// Stand-in for an InMobi SDK-internal class under its shrunk name: only the statics `B`, `E` and `z` the app's dispatchers call (no-ops here).
package com.inmobi.media;

import com.inmobi.ads.AdMetaInfo;

public class c9_2 {
    public static void B(c9_2 target) {}
    public static void E(c9_2 target) {}
    public static void z(c9_2 target, AdMetaInfo info) {}
}
