// Stand-in for a Wortise app-open-module class under its shrunk name: only the static `a` the app's dispatcher calls (no-op here).
package com.wortise.ads.appopen.modules;

public class c_2 {
    public static void a(c_2 target) {}
}
