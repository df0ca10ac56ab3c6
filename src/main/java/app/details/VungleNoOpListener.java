/*
 * Implements b0_2 with two overrides, c and a. Both ignore their arguments, including the
 * VungleException passed to a, and do nothing.
 */
package app.details;

import com.vungle.warren.b0_2;
import com.vungle.warren.error.VungleException;

public final class VungleNoOpListener implements b0_2 {
    public VungleNoOpListener() {
    }

    @Override
    public void c(String id) {
    }

    @Override
    public void a(VungleException cause, String id) {
    }
}
