// Stand-in for an AppLovin SDK internal mediation class (R8 name e_2): only the static lambda body b an app bridge calls.
package com.applovin.impl.mediation;

import com.applovin.impl.fi_2;
import com.applovin.mediation.adapter.MaxAdapter;

public class e_2 {
    public static void b(fi_2 adapter, MaxAdapter.InitializationStatus status, String message) {
    }
}
