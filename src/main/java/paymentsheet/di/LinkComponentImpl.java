/*
 * Per-configuration Link scope under PaymentSheetComponent. From the parent's shared providers and
 * one LinkConfiguration, the constructor wires an account holder, a payment method provider, an
 * API service and an analytics object. Each is wrapped with DoubleCheck, so this component keeps
 * one of each.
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

public final class LinkComponentImpl extends LinkConfigurationComponent {
   public final LinkConfiguration linkConfiguration;
   public final Provider<LinkAccountStore> linkAccountHolderProvider;
   public final Factory linkConfigurationProvider;
   public final Provider<LinkPaymentMethodProvider> linkPaymentMethodProvider;
   public final Provider<LinkApiService> linkRepositoryProvider;
   public final Provider<LinkAnalytics> linkAnalyticsProvider;
   public final PaymentSheetComponent parentComponent;

   public LinkComponentImpl(PaymentSheetComponent parentComponent, LinkConfiguration linkConfiguration) {
      this.parentComponent = parentComponent;
      this.linkConfiguration = linkConfiguration;
      // Wrapping the configuration in a factory lets the analytics object receive it as a
      // provider. InstanceFactory.create rejects a null configuration.
      this.linkConfigurationProvider = InstanceFactory.create(linkConfiguration);
      // The account holder must exist before the payment method provider on the next line, which
      // consumes it.
      this.linkAccountHolderProvider = DoubleCheck.provider(new LinkAccountHolder(parentComponent.networkProvider, parentComponent.coroutineContextProvider));
      this.linkPaymentMethodProvider = DoubleCheck.provider(new LinkPaymentMethodProviderImpl(parentComponent.stripeRepository, parentComponent.stateFactory, parentComponent.linkStateHolder, parentComponent.coroutineContextProvider, parentComponent.localeProvider, this.linkAccountHolderProvider));
      // The API service is built only from parent bindings. NetworkAccess is cast to NetworkClient
      // for it.
      this.linkRepositoryProvider = DoubleCheck.provider(new LinkApiServiceImpl((NetworkClient)parentComponent.networkAccess, parentComponent.linkRepository, parentComponent.coroutineContextProvider, parentComponent.networkProvider, parentComponent.stripeClientProvider));
      // Analytics comes last because it consumes the configuration, payment method and API service
      // providers assigned above.
      this.linkAnalyticsProvider = DoubleCheck.provider(new LinkAnalyticsImpl(this.linkConfigurationProvider, this.linkPaymentMethodProvider, this.linkRepositoryProvider));
   }

   @Override
   public LinkConfiguration getLinkConfiguration() {
      return this.linkConfiguration;
   }

   @Override
   public LinkViewModel getLinkViewModel() {
      return new LinkViewModel(this.linkConfiguration, this.linkAnalyticsProvider.get(), this.linkRepositoryProvider.get(), this.parentComponent.networkProvider.get());
   }

   @Override
   public LinkAnalytics getLinkAnalytics() {
      return this.linkAnalyticsProvider.get();
   }
}
