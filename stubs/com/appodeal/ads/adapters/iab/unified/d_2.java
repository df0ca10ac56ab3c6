// Stand-in for an Appodeal IAB-adapter internal interface under its shrunk name, as the app's bridge class implements it.
package com.appodeal.ads.adapters.iab.unified;

import java.net.URLConnection;

public interface d_2 {
    void a(URLConnection connection, String requestType, a_2 listener);
}
