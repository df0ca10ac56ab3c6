/*
 * Implements the b0_2 callbacks with bodies that read step into a local variable and discard it.
 */
package app.vallevo.listeners;

import com.vungle.warren.b0_2;
import com.vungle.warren.error.VungleException;

/**
 * Vungle callback whose handlers do nothing.
 */
public final class VungleEventLogger implements b0_2 {

    /**
     * Set at construction and read in a and c, but no behaviour depends on its value.
     */
    public final int step;

    public VungleEventLogger(int step) {
        this.step = step;
    }

    private void ignorePlacement(String placementId) {}

    private void ignorePlacementEvent(String placementId) {}

    private void ignoreError(VungleException error, String placementId) {}

    private void ignorePlacementError(VungleException error, String placementId) {}

    @Override
    public void a(VungleException error, String placementId) {
        int step = this.step;
    }

    @Override
    public void c(String placementId) {
        int step = this.step;
    }
}
