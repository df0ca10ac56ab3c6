// Stand-in for an Appodeal IAB-adapter internal class under its shrunk name: only the static `a` the app's bridge calls (no-op here).
package com.appodeal.ads.adapters.iab.unified;

import java.net.URLConnection;

public final class i_2 {
    public static void a(URLConnection connection, String requestType, a_2 listener) {}
}
