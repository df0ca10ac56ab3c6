package app.ads2;

import com.vungle.warren.b0_2;
import com.vungle.warren.error.VungleException;

/**
 * Vungle load callback whose events have no effect.
 */
public final class VungleEmptyCallback implements b0_2 {
    @Override
    public void c(String placementId) {
    }

    @Override
    public void a(VungleException ex, String placementId) {
    }
}
