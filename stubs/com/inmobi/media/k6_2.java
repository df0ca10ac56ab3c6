// Stand-in for an InMobi SDK-internal class under its shrunk name: only the static `b` the app's dispatcher calls (no-op here).
package com.inmobi.media;

public class k6_2 {
    public static void b(k6_2 target) {}
}
