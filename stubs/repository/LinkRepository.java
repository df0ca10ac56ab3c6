// Stands in for an internal class of the Stripe Android SDK (not served), named as the code names it.
package repository;

import javax.inject.Provider;
import java.util.Set;
import stripecore.StripeRepository;

public class LinkRepository {

    public final Provider configProvider;
    public final StripeRepository stripeRepository;
    public final Provider<Set<String>> namesProvider;

    public LinkRepository(Provider configProvider, StripeRepository stripeRepository, Provider<Set<String>> namesProvider) {
        this.configProvider = configProvider;
        this.stripeRepository = stripeRepository;
        this.namesProvider = namesProvider;
    }
}
