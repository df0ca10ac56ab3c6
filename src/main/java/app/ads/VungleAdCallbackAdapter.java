/*
 * Implements the Vungle callback interface b0_2 with two empty overrides, so any event delivered
 * to either method is dropped.
 */
package app.ads;

import com.vungle.warren.error.VungleException;

public final class VungleAdCallbackAdapter implements com.vungle.warren.b0_2 {
    @Override
    public final void a(VungleException vungleException, String str) {
    }

    @Override
    public final void c(String str) {
    }
}
