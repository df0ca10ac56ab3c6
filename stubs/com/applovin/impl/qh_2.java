// Stand-in for a Bundleable of the media player bundled in the AppLovin SDK (R8 name qh_2): only its creator lambda f_2.b(bundle).
package com.applovin.impl;

import android.os.Bundle;

public class qh_2 {
    public static class f_2 implements o2_2 {
        public static o2_2 b(Bundle bundle) {
            return new f_2();
        }
    }
}
