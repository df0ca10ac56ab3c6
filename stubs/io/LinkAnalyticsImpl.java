// Stands in for an internal class of the Stripe Android SDK (not served), named as the code names it.
package io;

import javax.inject.Provider;
import linkapi.LinkApiService;
import payment.LinkPaymentMethodProvider;
import dagger.internal.Factory;

public final class LinkAnalyticsImpl implements Factory<LinkAnalytics> {

    public final Provider configurationProvider;
    public final Provider<LinkPaymentMethodProvider> paymentMethodProvider;
    public final Provider<LinkApiService> serviceProvider;

    public LinkAnalyticsImpl(Provider configurationProvider, Provider<LinkPaymentMethodProvider> paymentMethodProvider, Provider<LinkApiService> serviceProvider) {
        this.configurationProvider = configurationProvider;
        this.paymentMethodProvider = paymentMethodProvider;
        this.serviceProvider = serviceProvider;
    }

    @Override
    public LinkAnalytics get() {
        return null;
    }
}
