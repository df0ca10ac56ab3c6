/*
 * LinkComponentCreator for PaymentSheetComponent. It memoizes one LinkApiServiceImpl built from
 * the parent's providers, and each createComponent() call wraps that service in a new
 * LinkApiClient.
 */
package paymentsheet.di;

import client.NetworkClient;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;

import linkapi.LinkApiClient;
import linkapi.LinkApiService;
import linkapi.LinkApiServiceImpl;

import linkdi.LinkComponentCreator;

public final class LinkComponentProvider implements LinkComponentCreator {
   public final Provider<LinkApiService> linkRepositoryProvider;

   public LinkComponentProvider(PaymentSheetComponent parentComponent) {
      // The memoized service belongs to this creator instance alone. It is distinct from the
      // services built inside LinkComponentImpl, even when both share the same parent.
      this.linkRepositoryProvider = DoubleCheck.provider(new LinkApiServiceImpl((NetworkClient)parentComponent.networkAccess, parentComponent.linkRepository, parentComponent.coroutineContextProvider, parentComponent.networkProvider, parentComponent.stripeClientProvider));
   }

   @Override
   public LinkApiClient createComponent() {
      return new LinkApiClient(this.linkRepositoryProvider.get());
   }
}
