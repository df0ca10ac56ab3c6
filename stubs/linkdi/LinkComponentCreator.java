// Stands in for an internal class of the Stripe Android SDK (not served), named as the code names it.
package linkdi;

import linkapi.LinkApiClient;

public interface LinkComponentCreator {

    LinkApiClient createComponent();

    interface Builder {

        LinkComponentCreator build();
    }
}
