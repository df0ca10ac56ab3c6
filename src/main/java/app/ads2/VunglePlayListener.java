/*
 * Implements b0_2 with empty c and a; VungleAdListener.g creates one.
 */
package app.ads2;

import com.vungle.warren.b0_2;
import com.vungle.warren.error.VungleException;

public final class VunglePlayListener implements b0_2 {

    @Override
    public void c(String placementId) {

    }

    @Override
    public void a(VungleException exception, String placementId) {

    }

}
