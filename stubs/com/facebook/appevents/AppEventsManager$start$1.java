// Stands in for the Facebook SDK's AppEventsManager start callback; the code calls only its internal g(...) and h(...).
package com.facebook.appevents;

public class AppEventsManager$start$1 {
    public static void g(boolean enabled) {
    }

    public static void h(boolean enabled) {
    }
}
