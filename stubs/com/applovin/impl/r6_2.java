// Stand-in for a Bundleable of the media player bundled in the AppLovin SDK (R8 name r6_2): only its creator lambda b(bundle).
package com.applovin.impl;

import android.os.Bundle;

public class r6_2 implements o2_2 {
    public static o2_2 b(Bundle bundle) {
        return new r6_2();
    }
}
