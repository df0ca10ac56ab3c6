/*
 * Implements b0_2 with both methods empty, so any call it receives has no effect.
 */
package app.ads3;

import com.vungle.warren.b0_2;
import com.vungle.warren.error.VungleException;

public final class VungleNoopListener implements b0_2 {

    @Override
    public final void c(String id) {}

    @Override
    public final void a(
            VungleException exception,
            String id
    ) {}
}
