// Stands in for an internal class of the Stripe Android SDK (not served), named as the code names it.
package paymentsheet.di;

import android.content.Context;
import forms.FormHelper;
import formstate.FormStateHelper;
import java.util.Locale;
import javax.inject.Provider;
import kotlin.coroutines.CoroutineContext;
import netaccess.NetworkAccess;
import netinfo.NetworkInfo;
import repository.LinkRepository;
import repository.LinkStateHolder;
import stripeclient.StripeClient;
import stripecore.StateFactory;
import stripecore.StripeRepository;

/** The flow-controller graph: the members its link and form subcomponents read. */
public class ParentComponent {

    public ParentComponent self = this;
    public Context context;
    public NetworkAccess networkAccess;
    public StripeRepository stripeRepository;
    public LinkRepository linkRepository;
    public LinkStateHolder linkStateHolder;
    public StateFactory stateFactory;
    public Provider<NetworkInfo> networkProvider;
    public Provider<CoroutineContext> coroutineContextProvider;
    public Provider<Locale> localeProvider;
    public Provider<StripeClient> stripeClientProvider;
    public Provider<FormHelper> formHelperProvider;
    public Provider<FormStateHelper.Factory> resultProvider;
}
