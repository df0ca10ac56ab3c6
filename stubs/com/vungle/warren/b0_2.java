// Stand-in for Vungle's load-ad callback under the shrunk name the app uses: c = loaded, a = error.
package com.vungle.warren;

import com.vungle.warren.error.VungleException;

public interface b0_2 {
    void c(String placementId);

    void a(VungleException exception, String placementId);
}
