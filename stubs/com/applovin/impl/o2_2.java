// Stand-in for a Bundleable type of the media player bundled in the AppLovin SDK (R8 name o2_2); app bridges implement its creator.
package com.applovin.impl;

import android.os.Bundle;

public interface o2_2 {
    interface a_2 {
        o2_2 a(Bundle bundle);
    }
}
