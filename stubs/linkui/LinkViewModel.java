// Stands in for an internal class of the Stripe Android SDK (not served), named as the code names it.
package linkui;

import com.stripe.android.link.LinkConfiguration;
import io.LinkAnalytics;
import linkapi.LinkApiService;
import netinfo.NetworkInfo;

public class LinkViewModel {

    public final LinkConfiguration configuration;
    public final LinkAnalytics analytics;
    public final LinkApiService service;
    public final NetworkInfo networkInfo;

    public LinkViewModel(LinkConfiguration configuration, LinkAnalytics analytics, LinkApiService service, NetworkInfo networkInfo) {
        this.configuration = configuration;
        this.analytics = analytics;
        this.service = service;
        this.networkInfo = networkInfo;
    }
}
