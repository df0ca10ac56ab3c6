// Stand-in for an Appodeal SDK-internal class under its shrunk name: its nested type a_2 and the static `a` the app's dispatcher calls (no-op here).
package com.appodeal.ads;

public class j_2 {
    public static class a_2 {}
    public static void a(j_2 target) {}
}
