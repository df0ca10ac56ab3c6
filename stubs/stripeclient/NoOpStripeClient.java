// Stands in for an internal class of the Stripe Android SDK (not served), named as the code names it.
package stripeclient;

public final class NoOpStripeClient implements StripeClient {

    public static final NoOpStripeClient INSTANCE = new NoOpStripeClient();
}
