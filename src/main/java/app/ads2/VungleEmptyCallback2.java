/*
 * Implements b0_2, and both of its methods, c and a, have empty bodies, so every call is ignored.
 */
package app.ads2;

import com.vungle.warren.b0_2;
import com.vungle.warren.error.VungleException;

public final class VungleEmptyCallback2 implements b0_2 {

    @Override
    public void c(String placementId) {
    }

    @Override
    public void a(VungleException ex, String placementId) {
    }
}
