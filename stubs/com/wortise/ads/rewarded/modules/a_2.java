// Stand-in for a Wortise rewarded-module class under its shrunk name: only the static `a` (reward earned) the app's dispatcher calls (no-op here).
package com.wortise.ads.rewarded.modules;

import com.google.android.gms.ads.rewarded.RewardItem;

public class a_2 {
    public static void a(a_2 target, RewardItem reward) {}
}
