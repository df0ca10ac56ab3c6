// Stand-in for an InMobi SDK-internal class under its shrunk name: only the static `a` the app's dispatcher calls (no-op here).
package com.inmobi.media;

public class q7_2 {
    public static void a(q7_2 target) {}
}
