// Stand-in for an Appodeal IAB-adapter internal listener type under its shrunk name (only passed through by the app).
package com.appodeal.ads.adapters.iab.unified;

public interface a_2 {
}
