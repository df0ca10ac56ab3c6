// Stands in for an internal class of the Stripe Android SDK (not served), named as the code names it.
package bootstrap;

import javax.inject.Provider;
import netinfo.NetworkInfo;
import sheetmodule.PaymentSheetModule;

public class Bootstrapper {

    public final PaymentSheetModule module;
    public final Provider configProvider;
    public final Provider<NetworkInfo> networkProvider;

    public Bootstrapper(PaymentSheetModule module, Provider configProvider, Provider<NetworkInfo> networkProvider) {
        this.module = module;
        this.configProvider = configProvider;
        this.networkProvider = networkProvider;
    }
}
