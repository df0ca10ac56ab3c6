// Stands in for an internal class of the Stripe Android SDK (not served), named as the code names it.
package linkdi;

import com.stripe.android.link.LinkConfiguration;
import io.LinkAnalytics;
import linkui.LinkViewModel;

public abstract class LinkConfigurationComponent {

    public abstract LinkConfiguration getLinkConfiguration();

    public abstract LinkViewModel getLinkViewModel();

    public abstract LinkAnalytics getLinkAnalytics();

    public interface Builder {

        Builder linkConfiguration(LinkConfiguration linkConfiguration);

        LinkConfigurationComponent build();
    }
}
