package com.alsavex.alaelnet.di;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.alsavex.alaelnet.EasyPlexApp;
import com.alsavex.alaelnet.ui.splash.SplashActivity;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import api.ApiService;
import app.injection.ApiClientProvider;
import app.injection.ApplicationModule;
import app.injection.DetailStateProvider;
import config.AdConfigProvider;
import config.ConfigRepository;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import model.SplashViewModel;
import network.ServiceEndpoints;
import state.DetailState;

/**
 * The app component, written out as Dagger generates one: singletons behind DoubleCheck, the
 * factories of app.injection, and an injector for each activity that injects itself.
 */
public final class AppComponent {

    public final Application application;
    public final ApplicationModule applicationModule = new ApplicationModule();

    public final Provider<ApiService> apiServiceProvider;
    public final Provider<SharedPreferences.Editor> editorProvider;
    public final Provider<AdConfigProvider> settingsProvider;
    public final Provider<FirebaseRemoteConfig> remoteConfigProvider;
    public final Provider<ServiceEndpoints> serviceEndpointsProvider;
    public final Provider<DetailState> detailStateProvider;
    public final Provider<ConfigRepository> configRepositoryProvider;
    public final DispatchingAndroidInjector<Object> dispatchingInjector;

    public AppComponent(Application application) {
        this.application = application;
        apiServiceProvider = DoubleCheck.provider(new ApiClientProvider(applicationModule));
        editorProvider = DoubleCheck.provider((Provider<SharedPreferences.Editor>) () ->
                application.getSharedPreferences("Preferences", Context.MODE_PRIVATE).edit());
        settingsProvider = DoubleCheck.provider((Provider<AdConfigProvider>) () ->
                ApplicationModule.getConfigProvider(application));
        remoteConfigProvider = FirebaseRemoteConfig::b;
        serviceEndpointsProvider = DoubleCheck.provider((Provider<ServiceEndpoints>) ServiceEndpoints::new);
        detailStateProvider = new DetailStateProvider(applicationModule);
        configRepositoryProvider = DoubleCheck.provider((Provider<ConfigRepository>) () ->
                new ConfigRepository(apiServiceProvider.get(), settingsProvider.get(), editorProvider.get()));

        Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorFactories = Collections.singletonMap(
                SplashActivity.class, () -> (AndroidInjector.Factory<SplashActivity>) activity -> this::injectSplashActivity);
        dispatchingInjector = DispatchingAndroidInjector_Factory.newInstance(injectorFactories, Collections.emptyMap());
    }

    public void inject(EasyPlexApp app) {
        app.editor = editorProvider.get();
        app.settings = settingsProvider.get();
        app.remoteConfig = remoteConfigProvider.get();
        app.serviceEndpoints = serviceEndpointsProvider.get();
        app.dispatchingInjector = dispatchingInjector;
    }

    public void injectSplashActivity(SplashActivity activity) {
        activity.splashViewModel = detailStateProvider.get();
        activity.settingsRepository = settingsProvider.get();
        activity.remoteConfig = remoteConfigProvider.get();
        activity.configRepository = configRepositoryProvider.get();
        activity.viewModel = new SplashViewModel(configRepositoryProvider.get());
    }
}
