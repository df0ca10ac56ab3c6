/*
 * Implements com.vungle.warren.b0_2 with both methods, a and c, left empty, so it reacts to
 * nothing.
 */
package app.ads2;

import com.vungle.warren.error.VungleException;

public final class VungleNoopListener implements com.vungle.warren.b0_2 {
    @Override
    public final void a(VungleException vungleException, String str) {
    }

    @Override
    public final void c(String str) {
    }
}
