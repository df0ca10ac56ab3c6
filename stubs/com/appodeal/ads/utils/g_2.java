// Stand-in for an Appodeal utils-internal class under its shrunk name: only its nested a_2 with the `b` the app's dispatcher calls (no-op here).
package com.appodeal.ads.utils;

public final class g_2 {
    public static class a_2 {
        public void b() {}
    }
}
