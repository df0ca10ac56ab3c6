// Stands in for an internal class of the Stripe Android SDK (not served), named as the code names it.
package netmodule;

import javax.inject.Provider;

public class NavigationBridge {

    public final Provider provider;
    public final int kind;

    public NavigationBridge(Provider provider, int kind) {
        this.provider = provider;
        this.kind = kind;
    }
}
