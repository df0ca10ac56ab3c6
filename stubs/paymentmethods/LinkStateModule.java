// Stands in for an internal class of the Stripe Android SDK (not served), named as the code names it.
package paymentmethods;

import repository.LinkStateHolder;

public class LinkStateModule {

    public final LinkStateHolder linkStateHolder;
    public final int kind;

    public LinkStateModule(LinkStateHolder linkStateHolder, int kind) {
        this.linkStateHolder = linkStateHolder;
        this.kind = kind;
    }
}
