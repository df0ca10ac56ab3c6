// Stand-in for an InMobi controller-internal class under its shrunk name: only the static `d` the app's dispatcher calls (no-op here).
package com.inmobi.ads.controllers;

public class a_2 {
    public static void d(a_2 target) {}
}
