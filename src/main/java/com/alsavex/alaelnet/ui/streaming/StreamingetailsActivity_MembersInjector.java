/*
 * Dagger members injector for StreamingetailsActivity. It holds twelve providers, one per field.
 * injectMembers calls get() on each in a fixed order and assigns the result through the matching
 * static inject method. Several fields share a type, each with its own provider: prefs and
 * preferences, configManager and appConfig, profileManager and subscription, adSettingsRepo and
 * playerSettings, and authRepository and adSettings.
 */
package com.alsavex.alaelnet.ui.streaming;

import dagger.MembersInjector;
import android.content.SharedPreferences;
import androidx.lifecycle.ViewModelProvider;
import config.AdConfigProvider;
import javax.inject.Provider;
import managers.AccountManager;
import managers.ProfileManager;
import repository.AuthRepository;
import repository.ContentRepository;

public final class StreamingetailsActivity_MembersInjector implements MembersInjector<StreamingetailsActivity> {
    private final Provider<SharedPreferences> prefsProvider;
    private final Provider<AuthRepository> authRepositoryProvider;
    private final Provider<ContentRepository> adSettingsRepoProvider;
    private final Provider<AdConfigProvider> configManagerProvider;
    private final Provider<ProfileManager> profileManagerProvider;
    private final Provider<AccountManager> accountManagerProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    private final Provider<AdConfigProvider> appConfigProvider;
    private final Provider<ProfileManager> subscriptionProvider;
    private final Provider<SharedPreferences> preferencesProvider;
    private final Provider<ContentRepository> playerSettingsProvider;
    private final Provider<AuthRepository> adSettingsProvider;

    /**
     * Providers are matched to fields only by position. Swapping two of the same type, such as
     * prefsProvider and preferencesProvider, still compiles but fills the wrong fields.
     */
    public StreamingetailsActivity_MembersInjector(Provider<SharedPreferences> prefsProvider, Provider<AuthRepository> authRepositoryProvider, Provider<ContentRepository> adSettingsRepoProvider, Provider<AdConfigProvider> configManagerProvider, Provider<ProfileManager> profileManagerProvider, Provider<AccountManager> accountManagerProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<AdConfigProvider> appConfigProvider, Provider<ProfileManager> subscriptionProvider, Provider<SharedPreferences> preferencesProvider, Provider<ContentRepository> playerSettingsProvider, Provider<AuthRepository> adSettingsProvider) {
        this.prefsProvider = prefsProvider;
        this.authRepositoryProvider = authRepositoryProvider;
        this.adSettingsRepoProvider = adSettingsRepoProvider;
        this.configManagerProvider = configManagerProvider;
        this.profileManagerProvider = profileManagerProvider;
        this.accountManagerProvider = accountManagerProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.appConfigProvider = appConfigProvider;
        this.subscriptionProvider = subscriptionProvider;
        this.preferencesProvider = preferencesProvider;
        this.playerSettingsProvider = playerSettingsProvider;
        this.adSettingsProvider = adSettingsProvider;
    }

    /**
     * Static factory that takes the providers in the constructor's order.
     */
    public static MembersInjector<StreamingetailsActivity> create(Provider<SharedPreferences> prefsProvider, Provider<AuthRepository> authRepositoryProvider, Provider<ContentRepository> adSettingsRepoProvider, Provider<AdConfigProvider> configManagerProvider, Provider<ProfileManager> profileManagerProvider, Provider<AccountManager> accountManagerProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<AdConfigProvider> appConfigProvider, Provider<ProfileManager> subscriptionProvider, Provider<SharedPreferences> preferencesProvider, Provider<ContentRepository> playerSettingsProvider, Provider<AuthRepository> adSettingsProvider) {
        return new StreamingetailsActivity_MembersInjector(prefsProvider, authRepositoryProvider, adSettingsRepoProvider, configManagerProvider, profileManagerProvider, accountManagerProvider, viewModelFactoryProvider, appConfigProvider, subscriptionProvider, preferencesProvider, playerSettingsProvider, adSettingsProvider);
    }

    /**
     * get() runs once per field on every injection. Whether two same-typed fields, or two
     * activities, receive the same instance depends on each binding's scope.
     */
    @Override
    public void injectMembers(StreamingetailsActivity instance) {
        injectPrefs(instance, prefsProvider.get());
        injectAuthRepository(instance, authRepositoryProvider.get());
        injectAdSettingsRepo(instance, adSettingsRepoProvider.get());
        injectConfigManager(instance, configManagerProvider.get());
        injectProfileManager(instance, profileManagerProvider.get());
        injectAccountManager(instance, accountManagerProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
        injectAppConfig(instance, appConfigProvider.get());
        injectSubscription(instance, subscriptionProvider.get());
        injectPreferences(instance, preferencesProvider.get());
        injectPlayerSettings(instance, playerSettingsProvider.get());
        injectAdSettings(instance, adSettingsProvider.get());
    }

    /**
     * prefs is a different field from preferences even though both hold SharedPreferences.
     */
    public static void injectPrefs(StreamingetailsActivity instance, SharedPreferences prefs) {
        instance.prefs = prefs;
    }

    public static void injectAuthRepository(StreamingetailsActivity instance, AuthRepository authRepository) {
        instance.authRepository = authRepository;
    }

    public static void injectAdSettingsRepo(StreamingetailsActivity instance, ContentRepository adSettingsRepo) {
        instance.adSettingsRepo = adSettingsRepo;
    }

    public static void injectConfigManager(StreamingetailsActivity instance, AdConfigProvider configManager) {
        instance.configManager = configManager;
    }

    public static void injectProfileManager(StreamingetailsActivity instance, ProfileManager profileManager) {
        instance.profileManager = profileManager;
    }

    /**
     * StreamingPlayClickListener calls refresh on this before or during playback.
     */
    public static void injectAccountManager(StreamingetailsActivity instance, AccountManager accountManager) {
        instance.accountManager = accountManager;
    }

    public static void injectViewModelFactory(StreamingetailsActivity instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    /**
     * StreamingPlayClickListener reads the webview, wait time and subscription prompt settings
     * from this.
     */
    public static void injectAppConfig(StreamingetailsActivity instance, AdConfigProvider appConfig) {
        instance.appConfig = appConfig;
    }

    /**
     * StreamingPlayClickListener passes this ProfileManager to tt_2.c when deciding between VIP
     * play and the subscription prompt.
     */
    public static void injectSubscription(StreamingetailsActivity instance, ProfileManager subscription) {
        instance.subscription = subscription;
    }

    /**
     * StreamingPlayClickListener reads the "wifi_check" flag from this field, not from prefs.
     */
    public static void injectPreferences(StreamingetailsActivity instance, SharedPreferences preferences) {
        instance.preferences = preferences;
    }

    public static void injectPlayerSettings(StreamingetailsActivity instance, ContentRepository playerSettings) {
        instance.playerSettings = playerSettings;
    }

    /**
     * adSettings is a different field from authRepository even though both hold an AuthRepository.
     */
    public static void injectAdSettings(StreamingetailsActivity instance, AuthRepository adSettings) {
        instance.adSettings = adSettings;
    }
}
