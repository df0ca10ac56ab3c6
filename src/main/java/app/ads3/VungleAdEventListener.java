/*
 * Implements h0_2 so that each call to g grants the reward for the stored History item through the
 * owning AdSession. The other eight interface methods are empty.
 */
package app.ads3;

import app.ads3.AdManager.AdSession;

import com.alsavex.alaelnet.data.local.entity.History;
import com.vungle.warren.error.VungleException;
import com.vungle.warren.h0_2;

public final class VungleAdEventListener implements h0_2 {

    public final AdSession owner;
    public final History history;

    public VungleAdEventListener(AdSession owner, History history) {
        this.owner = owner;
        this.history = history;
    }

    @Override
    public final void g(
            String id,
            boolean firstFlag,
            boolean secondFlag
    ) {
        History history = this.history;
        AdSession owner = this.owner;
        // The id and both flags are not read, so the reward is granted on every call to g whatever
        // they hold.
        owner.grantReward(history);
        owner.manager.configProvider
                .getConfig()
                .getVungleRewardPlacementId();
        new DefaultVungleListener();
    }

    @Override public final void a(VungleException e, String s) {}
    @Override public final void b(String id) {}
    @Override public final void c(String id) {}
    @Override public final void d(String placementId) {}
    @Override public final void e(String placementId) {}
    @Override public final void f(String placementId) {}
    @Override public final void h(String placementId) {}
    @Override public final void i(String placementId) {}
}
