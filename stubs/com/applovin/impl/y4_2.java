// Stand-in for an internal class of the AppLovin SDK under its shrunk name: only the static click body a() is called (no-op here).
package com.applovin.impl;

import android.view.View;

public class y4_2 {
    public static void a(y4_2 target, View view) {
    }
}
