// Stands in for an internal class of the Stripe Android SDK (not served), named as the code names it.
package linkcreator;

import linkapi.LinkApiClient;
import linkdi.LinkComponentCreator;
import paymentsheet.di.ParentComponent;

public final class LinkComponentCreatorImpl implements LinkComponentCreator {

    public final ParentComponent parent;

    public LinkComponentCreatorImpl(ParentComponent parent) {
        this.parent = parent;
    }

    @Override
    public LinkApiClient createComponent() {
        return null;
    }
}
