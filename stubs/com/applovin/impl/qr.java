// Stand-in for an AppLovin SDK-internal class (com.applovin.impl.qr): only the static `d` the app's dispatcher calls (no-op here).
package com.applovin.impl;

public class qr {
    public static void d(qr target) {}
}
