// Stands in for an internal class of the Stripe Android SDK (not served), named as the code names it.
package viewmodel;

import javax.inject.Provider;
import kotlin.coroutines.CoroutineContext;
import bootstrap.Bootstrapper;
import com.stripe.android.paymentsheet.state.a_2;
import forms.FormHelper;
import io.ImageLoader;
import linkstate.LinkAccountManager;
import linkstate.LinkEventSource;
import netinfo.NetworkInfo;
import netmodule.NavigationBridge;
import dagger.internal.Factory;

/**
 * get() ignores every provider and bridge held in the fields and returns null in this stub, unlike
 * a Dagger-generated Factory, whose get() builds and returns a new instance from them.
 */
public final class ViewModelFactory implements Factory<a_2> {

    public final Provider customerProvider;
    public final Bootstrapper bootstrapper;
    public final LinkEventSource linkEventSource;
    public final Provider<LinkAccountManager> linkAccountProvider;
    public final Provider<FormHelper> formHelperProvider;
    public final Provider<NetworkInfo> networkProvider;
    public final Provider<com.stripe.android.paymentsheet.analytics.a_2> analyticsProvider;
    public final Provider<CoroutineContext> coroutineContextProvider;
    public final NavigationBridge navigationBridge;
    public final Provider<ImageLoader> imageProvider;

    public ViewModelFactory(Provider customerProvider, Bootstrapper bootstrapper, LinkEventSource linkEventSource, Provider<LinkAccountManager> linkAccountProvider, Provider<FormHelper> formHelperProvider, Provider<NetworkInfo> networkProvider, Provider<com.stripe.android.paymentsheet.analytics.a_2> analyticsProvider, Provider<CoroutineContext> coroutineContextProvider, NavigationBridge navigationBridge, Provider<ImageLoader> imageProvider) {
        this.customerProvider = customerProvider;
        this.bootstrapper = bootstrapper;
        this.linkEventSource = linkEventSource;
        this.linkAccountProvider = linkAccountProvider;
        this.formHelperProvider = formHelperProvider;
        this.networkProvider = networkProvider;
        this.analyticsProvider = analyticsProvider;
        this.coroutineContextProvider = coroutineContextProvider;
        this.navigationBridge = navigationBridge;
        this.imageProvider = imageProvider;
    }

    @Override
    public a_2 get() {
        return null;
    }
}
