// Stand-in for the AppLovin SDK's test-mode debugger screen (R8 name a_2): only the static click lambdas a and b app listeners call.
package com.applovin.impl.mediation.debugger.ui.testmode;

import android.view.View;

public class a_2 {
    public static void a(a_2 screen, View view) {
    }

    public static void b(a_2 screen, View view) {
    }
}
