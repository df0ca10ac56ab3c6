/*
 * Dagger members injector that fills a DiscoverFragment's view model factory and config provider
 * fields from two providers.
 */
package com.alsavex.alaelnet.ui.search;

import dagger.MembersInjector;
import androidx.lifecycle.ViewModelProvider;
import config.AdConfigProvider;
import javax.inject.Provider;

/**
 * Declares no members and only implements MembersInjector for DiscoverFragment.
 */
public final class DiscoverFragment_MembersInjector implements MembersInjector<DiscoverFragment> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    private final Provider<AdConfigProvider> adConfigProviderProvider;

    public DiscoverFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<AdConfigProvider> adConfigProviderProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.adConfigProviderProvider = adConfigProviderProvider;
    }

    @Override
    public void injectMembers(DiscoverFragment instance) {
        // Each call takes get() from each provider; whether that returns a new instance depends on
        // the provider's scope.
        instance.viewModelFactory = viewModelFactoryProvider.get();
        instance.adConfigProvider = adConfigProviderProvider.get();
    }
}
