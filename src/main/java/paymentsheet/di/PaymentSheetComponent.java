/*
 * Builds the payment sheet dependency graph from a sheet module, a service module, a network
 * module and the application. The constructor creates each binding in one pass from fields
 * assigned earlier. It moves from flags and coroutine context to network access, repositories,
 * Link state, analytics and then the view model factory. Providers in DoubleCheck give one
 * instance per component. The Link builder and holder providers receive this component, so child
 * components draw on the same bindings.
 */
package paymentsheet.di;

import android.app.Application;
import android.content.res.Resources;

import bootstrap.Bootstrapper;

import client.NetworkClient;

import com.stripe.android.paymentsheet.PaymentSheet$CustomerConfiguration;
import com.stripe.android.paymentsheet.analytics.EventReporter;

import customer.CustomerSession;

import forms.FormHelper;
import forms.FormHelperFactory;

import formstate.FormStateHelper;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import javax.inject.Provider;

import io.ImageLoader;
import io.ImageLoaderFactory;

import java.util.Locale;
import java.util.Set;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

import linkstate.LinkAccountManager;
import linkstate.LinkAccountProviderFactory;
import linkstate.LinkEventSource;

import netaccess.NetworkAccess;

import netinfo.NetworkInfo;

import netmodule.NavigationBridge;
import netmodule.NetworkInfoProvider;
import netmodule.NetworkModule;

import paymentmethods.FormStateProviderFactory;
import paymentmethods.FormStateRegistry;
import paymentmethods.LinkStateModule;
import paymentmethods.PaymentMethodProviderFactory;
import paymentmethods.PaymentMethodRegistry;

import repository.LinkRepository;
import repository.LinkStateHolder;

import servicemodule.ServiceModule;

import app.injection.LocaleOrMediaProvider;
import app.injection.ServiceOrCatalogProvider;

import sheetmodule.PaymentSheetModule;

import stripeclient.StripeClient;

import stripecore.ResourcesProvider;
import stripecore.StateFactory;
import stripecore.StripeRepository;

import viewmodel.ViewModelFactory;
import dagger.internal.Factory;

public final class PaymentSheetComponent {
   public final Application application;
   public final NetworkAccess networkAccess;
   public final Factory configProvider;
   public final KeyHolder keyProvider;
   public final StripeRepository stripeRepository;
   public final LinkRepository linkRepository;
   public final Provider<com.stripe.android.paymentsheet.analytics.a_2> analyticsProvider;
   public final Provider<Function1<PaymentSheet$CustomerConfiguration, CustomerSession>> customerProvider;
   public final Bootstrapper bootstrapper;
   public final LinkStateHolder linkStateHolder;
   public final LinkEventSource linkEventSource;
   public final Provider<LinkAccountManager> linkAccountProvider;
   public final Provider<com.stripe.android.paymentsheet.state.a_2> viewModelProvider;
   public final Provider<PaymentMethodRegistry> paymentMethodProvider;
   public final Provider<FormStateHelper.Factory> resultProvider;
   public final LinkRepositoryProvider formFactory;
   public final StateFactory stateFactory;
   public final Provider<Locale> localeProvider;
   public final NavigationBridge navigationBridge;
   public final Provider<ImageLoader> imageProvider;
   public final Provider<FormHelper> formHelperProvider;
   public final Provider<FormStateRegistry> formStateProvider;
   public final Provider<CoroutineContext> coroutineContextProvider;
   public final Provider<NetworkInfo> networkProvider;
   public final Provider<com.stripe.android.paymentsheet.paymentdatacollection.bacs.k_2> bacsProvider;
   public final Provider<EventReporter.Mode> modeProvider;
   public final Provider<Set<String>> supportedFormatsProvider;
   public final Provider<StripeClient> stripeClientProvider;
   public final Provider<Boolean> debugFlagProvider;
   public final Provider<Boolean> debugFlagProvider2;
   public final Provider<Resources> resourcesProvider;
   public final PaymentSheetComponent self;

   public PaymentSheetComponent(PaymentSheetModule paymentSheetModule, ServiceModule serviceModule, NetworkModule networkModule, Application application) {
      // Assigned first. LinkConfigurationBuilderProvider, LinkDataProvider and
      // LinkRepositoryProvider read parentComponent.self when their get() runs.
      this.self = this;
      this.application = application;
      this.modeProvider = DoubleCheck.provider(CompleteModeProvider.Holder.INSTANCE);
      // The FALSE flag must exist before networkProvider, which is built from it and the network
      // module.
      this.debugFlagProvider = DoubleCheck.provider(FalseProvider.Holder.INSTANCE);
      this.networkProvider = DoubleCheck.provider(new NetworkInfoProvider(networkModule, this.debugFlagProvider));
      this.coroutineContextProvider = DoubleCheck.provider(new ServiceOrCatalogProvider(serviceModule, 1));
      // Network access is a single field object rather than a memoized provider. It combines
      // network info with the coroutine context, so both providers are assigned above it.
      this.networkAccess = new NetworkAccess(this.networkProvider, this.coroutineContextProvider);
      // InstanceFactory.create rejects a null application, so construction stops here in that
      // case. Many later bindings reuse this factory as their config input.
      this.configProvider = InstanceFactory.create(application);
      this.keyProvider = new KeyHolder(this.configProvider);
      // The Stripe repository needs keyProvider, which in turn needs the application factory, so
      // these lines must keep this order.
      this.stripeRepository = new StripeRepository(this.keyProvider, 1);
      this.supportedFormatsProvider = DoubleCheck.provider(PaymentSheetNamesProvider.Holder.INSTANCE);
      // The Link repository combines the application, the Stripe repository and the one-element
      // name set from PaymentSheetNamesProvider.
      this.linkRepository = new LinkRepository(this.configProvider, this.stripeRepository, this.supportedFormatsProvider);
      this.stripeClientProvider = DoubleCheck.provider(ClientProvider.Holder.INSTANCE);
      // The memoized analytics provider draws on the Complete mode, network access, the Link
      // repository, the no-op client and the coroutine context.
      this.analyticsProvider = DoubleCheck.provider(new com.stripe.android.paymentsheet.analytics.b_2(this.modeProvider, this.networkAccess, this.linkRepository, this.stripeClientProvider, this.coroutineContextProvider));
      this.customerProvider = DoubleCheck.provider(new CustomerProvider(this.configProvider, this.coroutineContextProvider));
      this.bootstrapper = new Bootstrapper(paymentSheetModule, this.configProvider, this.networkProvider);
      Factory config = this.configProvider;
      Provider<NetworkInfo> network = this.networkProvider;
      // linkStateHolder needs the repositories, the name set and network access, so it follows
      // them. The event source below casts it to NetworkClient.
      this.linkStateHolder = new LinkStateHolder(config, this.stripeRepository, this.coroutineContextProvider, this.supportedFormatsProvider, this.linkRepository, (NetworkClient)this.networkAccess, network);
      this.linkEventSource = new LinkEventSource((NetworkClient)this.linkStateHolder, this.keyProvider, this.coroutineContextProvider);
      // The account provider takes linkStateHolder among its inputs, so it is built after it.
      this.linkAccountProvider = DoubleCheck.provider(new LinkAccountProviderFactory(this.keyProvider, network, this.coroutineContextProvider, this.supportedFormatsProvider, this.linkStateHolder));
      config = this.configProvider;
      this.resourcesProvider = DoubleCheck.provider(new ResourcesProvider(config, 1));
      // Resources come from the application factory and feed the memoized form helper.
      this.formHelperProvider = DoubleCheck.provider(new FormHelperFactory(this.resourcesProvider, 0));
      // This provider receives the partly built component, but it reads only self, and only inside
      // get(). Self is already assigned.
      LinkConfigurationBuilderProvider linkConfigurationBuilderProvider = new LinkConfigurationBuilderProvider(this);
      this.paymentMethodProvider = DoubleCheck.provider(new PaymentMethodProviderFactory(linkConfigurationBuilderProvider));
      this.navigationBridge = new NavigationBridge(this.paymentMethodProvider, 1);
      config = this.configProvider;
      this.imageProvider = DoubleCheck.provider(new ImageLoaderFactory(config));
      // The view model factory consumes ten bindings created above, so it must stay after all of
      // them.
      this.viewModelProvider = DoubleCheck.provider(new ViewModelFactory(this.customerProvider, this.bootstrapper, this.linkEventSource, this.linkAccountProvider, this.formHelperProvider, network, this.analyticsProvider, this.coroutineContextProvider, this.navigationBridge, this.imageProvider));
      this.bacsProvider = DoubleCheck.provider(BacsFormProvider.Holder.INSTANCE);
      // The Link data provider and Link state module are local, used only by the form state
      // provider below.
      LinkDataProvider linkDataProvider = new LinkDataProvider(this);
      LinkStateModule linkStateModule = new LinkStateModule(this.linkStateHolder, 0);
      this.formStateProvider = DoubleCheck.provider(new FormStateProviderFactory(linkDataProvider, linkStateModule, this.imageProvider));
      this.debugFlagProvider2 = DoubleCheck.provider(FalseProvider2.Holder.INSTANCE);
      // Not memoized: every get() on formFactory creates a new LinkRepositoryHolder.
      this.formFactory = new LinkRepositoryProvider(this);
      this.resultProvider = DoubleCheck.provider(UnitProvider.Holder.INSTANCE);
      this.stateFactory = new StateFactory(this.keyProvider, 1);
      // The locale comes from the network module and is memoized. LinkComponentImpl passes it to
      // its payment method provider.
      this.localeProvider = DoubleCheck.provider(new LocaleOrMediaProvider(networkModule, 1));
   }
}
