package app.ads2;

import com.vungle.warren.InitCallback;
import com.vungle.warren.error.VungleException;

/**
 * Vungle init callback of the player's episode list; none of its events has an effect.
 */
public final class VungleInitListener implements InitCallback {
    @Override
    public void onSuccess() {
    }

    @Override
    public void onError(VungleException exception) {
    }

    @Override
    public void onAutoCacheAdAvailable(String placementId) {
    }
}
