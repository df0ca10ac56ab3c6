/*
 * Empty b0_2 callback: neither method reads its arguments or has any effect.
 */
package app.vallevo.listeners;

import com.vungle.warren.b0_2;
import com.vungle.warren.error.VungleException;

public final class VungleLoadCallback implements b0_2 {
        @Override
        public void c(String placementId) {

        }

        @Override
        public void a(VungleException exception, String placementId) {

        }
    }
