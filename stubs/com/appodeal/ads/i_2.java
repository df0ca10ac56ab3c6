// Stand-in for an Appodeal SDK-internal class under its shrunk name: only the static `a` the app's dispatcher calls (no-op here).
package com.appodeal.ads;

public final class i_2 {
    public static void a(j_2.a_2 target, p_2 argument) {}
}
