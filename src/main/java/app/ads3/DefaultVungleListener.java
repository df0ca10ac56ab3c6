/*
 * Implements b0_2 with both methods empty, so every call is accepted and ignored.
 */
package app.ads3;

import com.vungle.warren.b0_2;
import com.vungle.warren.error.VungleException;

public final class DefaultVungleListener implements b0_2 {
    @Override
    public final void c(String placementId) {}
    @Override
    public final void a(
            VungleException exception,
            String placementId
    ) {}
}
