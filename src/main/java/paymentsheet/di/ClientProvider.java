/*
 * Supplies the NoOpStripeClient singleton as the client, with Dagger's provides check throwing
 * NullPointerException if that singleton were null. The nested Holder keeps one shared factory
 * instance.
 */
package paymentsheet.di;

import dagger.internal.Factory;

import stripeclient.NoOpStripeClient;
import dagger.internal.Preconditions;

public final class ClientProvider implements Factory {
   @Override
   public NoOpStripeClient get() {
      NoOpStripeClient client = NoOpStripeClient.INSTANCE;
      Preconditions.checkNotNullFromProvides(client);
      return client;
   }

   public static final class Holder {
      public static final ClientProvider INSTANCE = new ClientProvider();
   }
}
