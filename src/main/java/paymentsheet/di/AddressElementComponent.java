/*
 * Wires the object graph for the address element screen from three modules, a context and the
 * activity args. The constructor creates each binding from fields assigned above it. The flags and
 * coroutine context feed network access. The args feed a string provider, which together with the
 * context feeds the network provider, then the repository, then the service. Providers wrapped in
 * DoubleCheck create their value on the first get() and return that same instance afterwards. The
 * adapter providers receive this component itself.
 */
package paymentsheet.di;

import adapters.CloseAdapterProvider;
import adapters.NavigatorAdapterProvider;
import adapters.ResultAdapterProvider;

import address.AddressElementFactory;

import addressrepo.AddressRepository;
import addressrepo.AddressRepositoryFactory;
import addressrepo.AddressService;

import android.content.Context;
import android.content.res.Resources;

import com.stripe.android.paymentsheet.addresselement.AddressElementActivityContract$Args;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import netaccess.NetworkAccess;

import netinfo.NetworkInfo;

import netmodule.NetworkInfoProvider;
import netmodule.NetworkModule;

import schema.AddressDataSource;

import servicemodule.ServiceModule;

import app.injection.ServiceOrCatalogProvider;

import stripecore.ResourcesProvider;
import dagger.internal.Factory;

public final class AddressElementComponent {
   public final ResultAdapterProvider resultAdapter;
   public final Provider<AddressRepository> repositoryProvider;
   public final AddressElementActivityContract$Args args;
   public final Provider<String> stringProvider;
   public final Provider<AddressService> serviceProvider;
   public final Provider<NetworkInfo> paymentConfigProvider;
   public final NavigatorAdapterProvider navigatorAdapter;
   public final CloseAdapterProvider closeAdapter;
   public final Provider<Resources> resourcesProvider;
   public final Provider<CoroutineContext> coroutineContextProvider;
   public final Provider<com.stripe.android.core.networking.b_2> networkProvider;
   public final Provider<com.stripe.android.paymentsheet.addresselement.l_2> viewModelProvider;
   public final Provider<Boolean> isEnabledProvider;
   public final Provider<AddressDataSource> dataSourceProvider;
   public final Factory applicationScope;
   public final Factory argsHolder;
   public final NetworkAccess networkAccess;
   public final Context context;
   public final AddressElementComponent self;

   public AddressElementComponent(ServiceModule serviceModule, NetworkModule networkModule, AddressModule addressModule, Context context, AddressElementActivityContract$Args args) {
      this.self = this;
      this.args = args;
      this.context = context;
      this.viewModelProvider = DoubleCheck.provider(AddressElementFactory.Holder.INSTANCE);
      this.navigatorAdapter = new NavigatorAdapterProvider(this, 1);
      this.closeAdapter = new CloseAdapterProvider(this, 1);
      // Always yields Boolean.FALSE through FalseProvider. It must exist before
      // paymentConfigProvider, which is built from it and the network module.
      this.isEnabledProvider = DoubleCheck.provider(FalseProvider.Holder.INSTANCE);
      this.paymentConfigProvider = DoubleCheck.provider(new NetworkInfoProvider(networkModule, this.isEnabledProvider));
      this.coroutineContextProvider = DoubleCheck.provider(new ServiceOrCatalogProvider(serviceModule, 1));
      // Network access is a plain field object rather than a memoized provider. It combines the
      // network info and coroutine context providers, so both must be assigned above it.
      this.networkAccess = new NetworkAccess(this.paymentConfigProvider, this.coroutineContextProvider);
      // InstanceFactory.create rejects null. A null context or null args therefore fails here,
      // during construction, rather than at first use.
      this.applicationScope = InstanceFactory.create(context);
      this.argsHolder = InstanceFactory.create(args);
      // The args flow through argsHolder into the string provider. The next line combines that
      // provider with the context into the network provider, which the repository then consumes,
      // so these three lines must keep their order.
      this.stringProvider = DoubleCheck.provider(new AddressHandlerProvider(addressModule, this.argsHolder));
      this.networkProvider = DoubleCheck.provider(new AddressNamesProvider(addressModule, this.applicationScope, this.stringProvider));
      this.repositoryProvider = DoubleCheck.provider(new AddressRepositoryFactory(this.networkAccess, this.coroutineContextProvider, this.networkProvider));
      // The service is the last link of the chain. It wraps the memoized repository provider, so
      // the service is created once, from the single repository instance.
      this.serviceProvider = DoubleCheck.provider(new AddressConfigProvider(addressModule, this.repositoryProvider, 0));
      this.resultAdapter = new ResultAdapterProvider(this, 1);
      // The data source reads the context and args holders directly and does not depend on the
      // network chain.
      this.dataSourceProvider = DoubleCheck.provider(new AddressSchemaProvider(addressModule, this.applicationScope, this.argsHolder));
      Factory contextFactory = this.applicationScope;
      // Resources are derived from the same context factory as applicationScope, reached here
      // through the contextFactory alias.
      this.resourcesProvider = DoubleCheck.provider(new ResourcesProvider(contextFactory, 1));
   }
}
