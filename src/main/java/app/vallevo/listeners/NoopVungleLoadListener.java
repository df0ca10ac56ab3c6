/*
 * Implements the Vungle b0_2 interface with empty methods a and c, so both callbacks are ignored.
 */
package app.vallevo.listeners;

import com.vungle.warren.error.VungleException;

public final class NoopVungleLoadListener implements com.vungle.warren.b0_2 {

    @Override
    public final void a(VungleException vungleException, String str) {
    }

    @Override
    public final void c(String str) {
    }
}
