/*
 * Implements Vungle's b0_2 interface with two empty handlers, so every call is ignored.
 */
package app.ads;

import com.vungle.warren.error.VungleException;

public final class VungleAdCallback implements com.vungle.warren.b0_2 {
    @Override public void c(String placementId) {
    }
    @Override public void a(VungleException exception, String placementId) {
    }
}
