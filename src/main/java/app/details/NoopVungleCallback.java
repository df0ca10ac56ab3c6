/*
 * Implementation of com.vungle.warren.b0_2 whose a and c overrides both have empty bodies.
 */
package app.details;

import com.vungle.warren.error.VungleException;

public final class NoopVungleCallback implements com.vungle.warren.b0_2 {
    @Override
    public final void a(VungleException exception, String placementReferenceId) {

    }

    @Override
    public final void c(String placementReferenceId) {

    }
}
