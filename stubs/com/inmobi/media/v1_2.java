// Stand-in for an InMobi SDK-internal class under its shrunk name: only the static `a` the app's dispatcher calls (no-op here).
package com.inmobi.media;

public class v1_2 {
    public static void a(v1_2 target) {}
}
