/*
 * Implements b0_2 with empty c and a bodies, so any call through this listener has no effect.
 */
package app.ads2;

import com.vungle.warren.b0_2;
import com.vungle.warren.error.VungleException;

public final class VungleNoOpListener implements b0_2 {
    public VungleNoOpListener() {

    }
    @Override
    public void c(String placementId) {

    }

    @Override
    public void a(VungleException exception, String placementId) {

    }

}
