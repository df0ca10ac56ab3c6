// Stand-in for an internal class of the AppLovin SDK under its shrunk name: only the static lambda body b() is called (no-op here).
package com.applovin.impl;

import android.content.Context;

public class re_2 {
    public static void b(re_2 target, Context context) {
    }
}
