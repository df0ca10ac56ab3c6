/*
 * Vungle callback whose two methods are empty, so every event passed to it is ignored.
 */
package app.vallevo.listeners;

import com.vungle.warren.b0_2;
import com.vungle.warren.error.VungleException;

public final class VunglePlayCallback implements b0_2 {

    @Override
    public final void a(VungleException vungleException, String str) {
    }

    @Override
    public final void c(String str) {
    }
}
