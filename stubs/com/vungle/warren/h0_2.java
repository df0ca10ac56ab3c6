// Stand-in for Vungle's play-ad callback under the shrunk name the app uses (a error, b creative id, c start, d end, e click, f rewarded, g end with flags, h left app, i viewed).
package com.vungle.warren;

import com.vungle.warren.error.VungleException;

public interface h0_2 {
    void a(VungleException exception, String placementId);

    void b(String placementId);

    void c(String placementId);

    void d(String placementId);

    void e(String placementId);

    void f(String placementId);

    void g(String placementId, boolean completed, boolean clicked);

    void h(String placementId);

    void i(String placementId);
}
