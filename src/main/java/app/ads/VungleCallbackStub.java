/*
 * Implements com.vungle.warren.b0_2 with both methods empty, so calls to it have no effect.
 */
package app.ads;

import com.vungle.warren.error.VungleException;

public final class VungleCallbackStub implements com.vungle.warren.b0_2 {
    @Override
    public final void a(VungleException vungleException, String str) {
    }

    @Override
    public final void c(String str) {
    }
}
