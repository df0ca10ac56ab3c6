package paymentsheet.di;

import inject.Factory;

import stripeclient.NoOpStripeClient;

/**
 * Always supplies NoOpStripeClient.INSTANCE, the same object on every call.
 */
public final class ClientProvider implements Factory {
   @Override
   public NoOpStripeClient get() {
      NoOpStripeClient client = NoOpStripeClient.INSTANCE;
      com.vungle.warren.utility.z_2.d(client);
      return client;
   }

   public static final class Holder {
      public static final ClientProvider INSTANCE = new ClientProvider();
   }
}
