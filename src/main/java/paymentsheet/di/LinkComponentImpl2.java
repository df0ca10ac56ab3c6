/*
 * Link component scoped to one LinkConfiguration under ParentComponent. The constructor chains the
 * parent's providers into an account holder, then a payment method provider, an API service and
 * finally analytics. Each is memoized, so the component holds a single instance of each, while
 * view models are made fresh per request.
 */
package paymentsheet.di;

import account.LinkAccountStore;

import client.NetworkClient;

import com.stripe.android.link.LinkConfiguration;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import javax.inject.Provider;

import io.LinkAnalytics;
import io.LinkAnalyticsImpl;

import linkapi.LinkApiService;
import linkapi.LinkApiServiceImpl;

import linkdi.LinkAccountHolder;
import linkdi.LinkConfigurationComponent;

import linkui.LinkViewModel;

import payment.LinkPaymentMethodProvider;
import payment.LinkPaymentMethodProviderImpl;
import dagger.internal.Factory;

public final class LinkComponentImpl2 extends LinkConfigurationComponent {
   public final LinkConfiguration linkConfiguration;
   public final Provider<LinkAccountStore> linkAccountHolderProvider;
   public final Factory linkConfigurationProvider;
   public final Provider<LinkPaymentMethodProvider> linkPaymentMethodProvider;
   public final Provider<LinkApiService> linkRepositoryProvider;
   public final Provider<LinkAnalytics> linkAnalyticsProvider;
   public final ParentComponent parent;

   public LinkComponentImpl2(ParentComponent parent, LinkConfiguration linkConfiguration) {
      this.parent = parent;
      this.linkConfiguration = linkConfiguration;
      // The factory wrapper exists so the analytics object can take the configuration as a
      // provider. A null configuration is rejected here.
      this.linkConfigurationProvider = InstanceFactory.create(linkConfiguration);
      // Created before the payment method provider because that provider takes it as its last
      // input.
      this.linkAccountHolderProvider = DoubleCheck.provider(new LinkAccountHolder(parent.networkProvider, parent.coroutineContextProvider));
      this.linkPaymentMethodProvider = DoubleCheck.provider(new LinkPaymentMethodProviderImpl(parent.stripeRepository, parent.stateFactory, parent.linkStateHolder, parent.coroutineContextProvider, parent.localeProvider, this.linkAccountHolderProvider));
      // The API service depends only on the parent's bindings, with the parent's network access
      // cast to NetworkClient.
      this.linkRepositoryProvider = DoubleCheck.provider(new LinkApiServiceImpl((NetworkClient)parent.networkAccess, parent.linkRepository, parent.coroutineContextProvider, parent.networkProvider, parent.stripeClientProvider));
      // Must stay after the three providers it consumes: configuration, payment method and API
      // service.
      this.linkAnalyticsProvider = DoubleCheck.provider(new LinkAnalyticsImpl(this.linkConfigurationProvider, this.linkPaymentMethodProvider, this.linkRepositoryProvider));
   }

   @Override
   public LinkConfiguration getLinkConfiguration() {
      return this.linkConfiguration;
   }

   @Override
   public LinkViewModel getLinkViewModel() {
      return new LinkViewModel(this.linkConfiguration, this.linkAnalyticsProvider.get(), this.linkRepositoryProvider.get(), this.parent.networkProvider.get());
   }

   @Override
   public LinkAnalytics getLinkAnalytics() {
      return this.linkAnalyticsProvider.get();
   }
}
