/*
 * Dagger members injector for StreamingFragment. create wraps a provider, and each injectMembers
 * call takes one ViewModelProvider.Factory from it and stores it in the fragment's
 * viewModelFactory field. The static injectViewModelFactory does the same assignment without an
 * injector instance.
 */
package com.alsavex.alaelnet.ui.streaming;

import dagger.MembersInjector;
import androidx.lifecycle.ViewModelProvider;
import javax.inject.Provider;

public final class StreamingFragment_MembersInjector implements MembersInjector<StreamingFragment> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public StreamingFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<StreamingFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new StreamingFragment_MembersInjector(viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(StreamingFragment instance) {
        // get() runs on every injection, so whether fragments share a factory depends on the
        // binding's scope.
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    public static void injectViewModelFactory(StreamingFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
