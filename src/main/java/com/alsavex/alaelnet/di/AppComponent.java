/*
 * The constructor builds each provider before it registers any, then fills bindings and named, and
 * neither map changes afterwards. Most shared services sit behind DoubleCheck, so the first get()
 * builds them and later calls return that same object. The constructor references in bindings
 * build a new object on every call. get(Class) looks first in bindings, then maps Context to the
 * application, and only then tries constructors. inject(Object) relies on get for every unnamed
 * field. The view model factory and the dispatching injector both route back into get and inject,
 * so every screen resolves from these two maps.
 */
package com.alsavex.alaelnet.di;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModelProvider;
import androidx.room.Room;

import com.alsavex.alaelnet.data.local.EasyPlexDatabase;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Provider;

import api.ApiHolder;
import api.ApiService;
import app.injection.ApiClientProvider;
import app.injection.ApplicationModule;
import app.injection.DatabaseDaoProvider;
import app.injection.DetailStateProvider;
import app.injection.DownloadsDaoProvider;
import app.injection.FavoritesDaoProvider;
import app.injection.HistoryDaoProvider;
import app.injection.MiscValueProvider;
import app.injection.MoviesDaoProvider;
import app.injection.NetworkTunnelDetector;
import app.injection.PackageFilter;
import app.injection.ResumeDaoProvider;
import app.injection.RootAppProvider;
import app.injection.SeriesDaoProvider;
import config.AdConfigProvider;
import config.ConfigRepository;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dao.AnimesDao;
import dao.DevicesDao;
import dao.DownloadsDao;
import dao.FavoritesDao;
import dao.HistoryDao;
import dao.MoviesDao;
import dao.NotificationsDao;
import dao.ResumeDao;
import dao.SeriesDao;
import dao.WatchStatusRepository;
import managers.AccountManager;
import managers.AuthManager;
import managers.ProfileManager;
import managers.TokenManager;
import model.SplashViewModel;
import network.ServiceEndpoints;
import prefs.PrefKeys;
import repository.AuthRepository;
import repository.ContentRepository;
import state.DetailState;

/**
 * The app component, written out as Dagger generates one: singletons behind DoubleCheck and the
 * factories of app.injection. Every type it provides is in bindings, by class. A screen is
 * injected with inject(Object): each field still null whose type is bound gets its value, and
 * each @Inject field of another type gets one built from its constructor, whose parameters come
 * from the same bindings (view models come the same way from viewModelFactory).
 * Activities reach inject through AndroidInjection.inject(this), Injectable fragments as they attach.
 */
public final class AppComponent {

    /**
     * Room opens the database file under this name. A different name would open a different file,
     * so rows stored under the old one would not be found.
     */
    public static final String DATABASE_NAME = "easyplex.db";

    /**
     * AppInjector compares this field with the application it is given to decide whether to build
     * a new component.
     */
    public final Application application;
    /**
     * The one module instance is handed to every app.injection provider below.
     */
    public final ApplicationModule applicationModule = new ApplicationModule();

    /** Every provided type and its provider. */
    public final Map<Class<?>, Provider<?>> bindings = new HashMap<>();

    /**
     * The qualified values, by @Named: the licence state's preference key, the value it holds
     * until the check has passed, whether the stored value is the one a passed check stores, and
     * the device checks (vpn, rootApp, snifferApp).
     */
    public final Map<String, Provider<?>> named = new HashMap<>();

    public final Provider<SharedPreferences> preferencesProvider;
    public final Provider<SharedPreferences.Editor> editorProvider;
    public final Provider<AdConfigProvider> settingsProvider;
    public final Provider<EasyPlexDatabase> databaseProvider;
    /** The backend client; tmdbServiceProvider and subtitleServiceProvider are the same API on their own base URLs. */
    public final Provider<ApiService> apiServiceProvider;
    public final Provider<ApiService> tmdbServiceProvider;
    public final Provider<ApiService> subtitleServiceProvider;
    public final Provider<TokenManager> tokenManagerProvider;
    public final Provider<AuthManager> authManagerProvider;
    public final Provider<ProfileManager> profileManagerProvider;
    public final Provider<AccountManager> accountManagerProvider;
    public final Provider<ContentRepository> contentRepositoryProvider;
    public final Provider<AuthRepository> authRepositoryProvider;
    public final Provider<ConfigRepository> configRepositoryProvider;
    public final Provider<FirebaseRemoteConfig> remoteConfigProvider;
    public final Provider<ServiceEndpoints> serviceEndpointsProvider;
    public final Provider<DetailState> detailStateProvider;
    public final ViewModelFactory viewModelFactory;
    public final DispatchingAndroidInjector<Object> dispatchingInjector;

    public AppComponent(Application application) {
        this.application = application;
        // The one private preferences file named "Preferences" backs the token, auth, profile,
        // analytics and licence values below.
        preferencesProvider = DoubleCheck.provider((Provider<SharedPreferences>) () ->
                application.getSharedPreferences("Preferences", Context.MODE_PRIVATE));
        // The editor is made once from the shared preferences, so every holder of an Editor field
        // gets that same instance.
        editorProvider = DoubleCheck.provider((Provider<SharedPreferences.Editor>) () -> preferencesProvider.get().edit());
        settingsProvider = DoubleCheck.provider((Provider<AdConfigProvider>) () ->
                ApplicationModule.getConfigProvider(application));
        // allowMainThreadQueries lets DAO calls run on the UI thread without Room throwing.
        databaseProvider = DoubleCheck.provider((Provider<EasyPlexDatabase>) () ->
                Room.databaseBuilder(application, EasyPlexDatabase.class, DATABASE_NAME).allowMainThreadQueries().build());
        // TokenManager reads the same shared preferences object as the other managers.
        tokenManagerProvider = DoubleCheck.provider((Provider<TokenManager>) () -> new TokenManager(preferencesProvider.get()));
        // This get() runs inside the constructor, so the TokenManager and the preferences are
        // built now. The static ApiHolder.tokenManager is set before any ApiService is created,
        // because the service providers below build lazily.
        ApiHolder.tokenManager = tokenManagerProvider.get();
        apiServiceProvider = DoubleCheck.provider(new ApiClientProvider(applicationModule));
        // ApiHolder.tmdbBaseUrl is read when this provider is first used, not when the component
        // is built. The subtitle provider below reads subtitlesBaseUrl the same way.
        tmdbServiceProvider = DoubleCheck.provider((Provider<ApiService>) () -> ApiHolder.createApiService(ApiHolder.tmdbBaseUrl));
        subtitleServiceProvider = DoubleCheck.provider((Provider<ApiService>) () -> ApiHolder.createApiService(ApiHolder.subtitlesBaseUrl));
        authManagerProvider = DoubleCheck.provider((Provider<AuthManager>) () -> new AuthManager(preferencesProvider.get()));
        profileManagerProvider = DoubleCheck.provider((Provider<ProfileManager>) () -> new ProfileManager(preferencesProvider.get()));
        accountManagerProvider = DoubleCheck.provider((Provider<AccountManager>) () ->
                new AccountManager(apiServiceProvider.get(), preferencesProvider.get()));
        // The first request for ContentRepository pulls in all six dependencies, building any that
        // no one has asked for yet, including the database.
        contentRepositoryProvider = DoubleCheck.provider((Provider<ContentRepository>) () -> new ContentRepository(
                apiServiceProvider.get(), tmdbServiceProvider.get(), subtitleServiceProvider.get(),
                settingsProvider.get(), preferencesProvider.get(), databaseProvider.get()));
        authRepositoryProvider = DoubleCheck.provider((Provider<AuthRepository>) () -> new AuthRepository(apiServiceProvider.get()));
        configRepositoryProvider = DoubleCheck.provider((Provider<ConfigRepository>) () ->
                new ConfigRepository(apiServiceProvider.get(), settingsProvider.get(), editorProvider.get()));
        // This provider is not wrapped in DoubleCheck, so every get() calls
        // FirebaseRemoteConfig.b() again.
        remoteConfigProvider = FirebaseRemoteConfig::b;
        serviceEndpointsProvider = DoubleCheck.provider((Provider<ServiceEndpoints>) ServiceEndpoints::new);
        // DetailStateProvider is not wrapped in DoubleCheck, so any sharing of DetailState depends
        // on that provider itself.
        detailStateProvider = new DetailStateProvider(applicationModule);
        // The factory resolves view models through this component's get, so they receive the same
        // singletons and constructor fallback as injected fields.
        viewModelFactory = new ViewModelFactory(this::get);

        // Every screen class name maps to the one injector, which sets the screen's fields.
        Provider<AndroidInjector.Factory<?>> screenInjector = () -> (AndroidInjector.Factory<Object>) screen -> this::inject;
        // Nothing is ever put into this map. Its overridden get answers any key, including class
        // names it has never seen, with screenInjector, although containsKey and size still see an
        // empty map.
        Map<String, Provider<AndroidInjector.Factory<?>>> injectorFactories = new HashMap<String, Provider<AndroidInjector.Factory<?>>>() {
            @Override
            public Provider<AndroidInjector.Factory<?>> get(Object className) {
                return screenInjector;
            }
        };
        // The class-keyed map is empty, so screens are found only through the string-keyed map
        // above.
        dispatchingInjector = DispatchingAndroidInjector_Factory.newInstance(Collections.emptyMap(), injectorFactories);

        bindings.put(Application.class, () -> application);
        bindings.put(SharedPreferences.class, preferencesProvider);
        bindings.put(SharedPreferences.Editor.class, editorProvider);
        bindings.put(AdConfigProvider.class, settingsProvider);
        bindings.put(EasyPlexDatabase.class, databaseProvider);
        // The DAO providers take databaseProvider, so asking for any DAO opens the database if it
        // is not open yet.
        bindings.put(MoviesDao.class, new MoviesDaoProvider(applicationModule, databaseProvider));
        bindings.put(SeriesDao.class, new SeriesDaoProvider(applicationModule, databaseProvider));
        // AnimesDao, DevicesDao and NotificationsDao are read straight from the database on every
        // get, with no provider class in between.
        bindings.put(AnimesDao.class, () -> databaseProvider.get().animesDao());
        bindings.put(FavoritesDao.class, new FavoritesDaoProvider(applicationModule, databaseProvider));
        bindings.put(HistoryDao.class, new HistoryDaoProvider(applicationModule, databaseProvider));
        bindings.put(ResumeDao.class, new ResumeDaoProvider(applicationModule, databaseProvider));
        bindings.put(DownloadsDao.class, new DownloadsDaoProvider(applicationModule, databaseProvider));
        bindings.put(DevicesDao.class, () -> databaseProvider.get().devicesDao());
        bindings.put(NotificationsDao.class, () -> databaseProvider.get().notificationsDao());
        // Fields typed WatchStatusRepository are filled by DatabaseDaoProvider from the same
        // database.
        bindings.put(WatchStatusRepository.class, new DatabaseDaoProvider(applicationModule, databaseProvider));
        bindings.put(ApiService.class, apiServiceProvider);
        bindings.put(TokenManager.class, tokenManagerProvider);
        bindings.put(AuthManager.class, authManagerProvider);
        bindings.put(ProfileManager.class, profileManagerProvider);
        bindings.put(AccountManager.class, accountManagerProvider);
        bindings.put(ContentRepository.class, contentRepositoryProvider);
        bindings.put(AuthRepository.class, authRepositoryProvider);
        bindings.put(ConfigRepository.class, configRepositoryProvider);
        bindings.put(FirebaseRemoteConfig.class, remoteConfigProvider);
        bindings.put(ServiceEndpoints.class, serviceEndpointsProvider);
        bindings.put(DetailState.class, detailStateProvider);
        // Bindings made from constructor references or plain lambdas build a new object on every
        // get. Two screens injecting ImageCache, for example, get two separate caches, unlike the
        // DoubleCheck services above.
        bindings.put(drawer.DrawerState.class, drawer.DrawerState::new);
        bindings.put(util.MenuHandler.class, util.MenuHandler::new);
        bindings.put(util.AppState.class, util.AppState::new);
        bindings.put(adapters.ImageCache.class, adapters.ImageCache::new);
        bindings.put(images.ImagesLoader.class, images.ImagesLoader::new);
        bindings.put(managers.AppConfigStore.class, managers.AppConfigStore::new);
        // Each AnalyticsManager is new, but all of them share the one SharedPreferences.
        bindings.put(managers.AnalyticsManager.class, () -> new managers.AnalyticsManager(preferencesProvider.get()));
        bindings.put(data.AdsRepository.class, () -> new data.AdsRepository(apiServiceProvider.get()));
        // Each SplashViewModel request builds a new view model around the shared ConfigRepository.
        bindings.put(SplashViewModel.class, () -> new SplashViewModel(configRepositoryProvider.get()));
        bindings.put(ViewModelProvider.Factory.class, () -> viewModelFactory);
        bindings.put(ViewModelFactory.class, () -> viewModelFactory);
        // A field typed DispatchingAndroidInjector receives the component's one dispatching
        // injector.
        bindings.put(DispatchingAndroidInjector.class, () -> dispatchingInjector);
        // The player screen's own helpers: a new one for each screen.
        bindings.put(session.PlayerHolder.class, session.PlayerHolder::new);
        bindings.put(session.ListenersHolder.class, session.ListenersHolder::new);
        bindings.put(controller.PlaybackController.class, controller.PlaybackController::new);
        bindings.put(dialogs.SpeedController.class, dialogs.SpeedController::new);
        bindings.put(analytics.PlaybackAnalytics.class, analytics.PlaybackAnalytics::new);
        bindings.put(analytics.MediaEventListener.class, analytics.MediaEventListener::new);
        bindings.put(web.WebPlayerListener.class, web.WebPlayerListener::new);
        bindings.put(tracking.TrackingHelper.class, tracking.TrackingHelper::new);
        // NetworkChangeReceiver comes from its app.injection provider, built on the shared module.
        bindings.put(com.alsavex.alaelnet.ui.receiver.NetworkChangeReceiver.class, new app.injection.NetworkChangeReceiverProvider(applicationModule));

        // passedValue is read only by the "licensed" check, and its get() runs each time that
        // value is injected.
        MiscValueProvider passedValue = new MiscValueProvider(applicationModule, 1);
        // The key and the default are read from PrefKeys on each injection and are not cached.
        named.put("licenceKey", (Provider<String>) PrefKeys::getKey);
        named.put("licenceDefault", (Provider<String>) PrefKeys::getDefaultValue);
        // The device checks of the splash, series and episode pages: a tunnel interface is up,
        // the first installed root app, the first installed traffic-capture app.
        named.put("vpn", new NetworkTunnelDetector(applicationModule));
        // The root check gets the application through a supplier, not the Application instance
        // itself.
        named.put("rootApp", new RootAppProvider(applicationModule, () -> application));
        // firstInstalled checks the listed package names against the application's package manager
        // view.
        named.put("snifferApp", (Provider<Object>) () -> PackageFilter.firstInstalled(application, Arrays.asList(
                "com.guoshi.httpcanary", "app.greyshirts.sslcapture", "com.minhui.networkcapture", "com.emanuelef.remote_capture")));
        // Each injection re-reads the preferences. If nothing is stored under the key, getString
        // returns PrefKeys.getDefaultValue(), and that default is what passedValue is compared
        // with. passedValue.get() must not return null, since equals is called on it.
        named.put("licensed", (Provider<Boolean>) () -> passedValue.get().equals(
                preferencesProvider.get().getString(PrefKeys.getKey(), PrefKeys.getDefaultValue())));
    }

    /** Sets the fields of target (an activity, fragment or the application) from the bindings. */
    public void inject(Object target) {
        // Walks from the runtime class up through its superclasses and stops at the first one
        // whose name starts with "android". For a fragment extending
        // androidx.fragment.app.Fragment, only the app's own classes are scanned, because
        // "androidx" also matches.
        for (Class<?> type = target.getClass(); type != null && !type.getName().startsWith("android"); type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                Named name = field.getAnnotation(Named.class);
                // A @Named field with a known key is set every time, even when it already holds a
                // value, and it skips the static and final test below. A @Named field with an
                // unknown key falls through to the bound-type path.
                if (name != null && named.containsKey(name.value())) {
                    try {
                        field.setAccessible(true);
                        field.set(target, named.get(name.value()).get());
                    } catch (IllegalAccessException e) {
                        // An access failure on a field made accessible is a programming error, so
                        // it is rethrown unchecked.
                        throw new IllegalStateException(e);
                    }
                    continue;
                }
                // The field must be non-static and non-final, and either its exact type is bound
                // or it carries @Inject. Fields meeting neither condition are left alone.
                if (Modifier.isStatic(modifiers) || Modifier.isFinal(modifiers)
                        || !(bindings.containsKey(field.getType()) || field.isAnnotationPresent(Inject.class))) {
                    continue;
                }
                try {
                    field.setAccessible(true);
                    // Only null fields are filled, so a value set before injection, or by an
                    // earlier inject call, is kept. A primitive field reads back as a boxed value
                    // that is never null, so it is never set here.
                    if (field.get(target) == null) {
                        Object value = get(field.getType());
                        // When get finds neither a binding nor a usable constructor, the field
                        // stays null without any error.
                        if (value != null) {
                            field.set(target, value);
                        }
                    }
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }

    /**
     * The bound instance of type, or a new one from its public constructor (the longest) whose
     * parameters can all be had this way; null when there is none.
     */
    public <T> T get(Class<T> type) {
        return get(type, 0);
    }

    @SuppressWarnings("unchecked")
    private <T> T get(Class<T> type, int depth) {
        // A bound type always uses its provider, even if it also has public constructors.
        Provider<?> provider = bindings.get(type);
        if (provider != null) {
            return (T) provider.get();
        }
        // Context has no binding, so it resolves to the application here. Application itself is
        // bound above.
        if (type == Context.class) {
            return (T) application;
        }
        // The first call runs at depth 0, and each constructor parameter is resolved one level
        // deeper. An unbound type is constructed only at depths 0 to 3. At depth 4 only bindings
        // and Context are answered, which also ends a constructor cycle such as A(B) and B(A) with
        // null instead of endless recursion.
        if (depth > 3 || type.isPrimitive() || type.isInterface() || Modifier.isAbstract(type.getModifiers())
                || type.getName().startsWith("java.")) {
            return null;
        }
        // Only public constructors are considered, sorted longest first. For example, with
        // C(ApiService, Foo) and C(ApiService), if Foo cannot be resolved the one-argument
        // constructor is used.
        Constructor<?>[] constructors = type.getConstructors();
        Arrays.sort(constructors, (first, second) -> second.getParameterCount() - first.getParameterCount());
        for (Constructor<?> constructor : constructors) {
            Class<?>[] parameterTypes = constructor.getParameterTypes();
            Object[] arguments = new Object[parameterTypes.length];
            int i = 0;
            // Stops at the first parameter that resolves to null. i equals the parameter count
            // only when every parameter resolved, which a no-argument constructor meets at once.
            while (i < arguments.length && (arguments[i] = get(parameterTypes[i], depth + 1)) != null) {
                i++;
            }
            if (i == arguments.length) {
                try {
                    return (T) constructor.newInstance(arguments);
                } catch (ReflectiveOperationException e) {
                    // Any reflective failure, including an exception thrown by the constructor
                    // itself, is rethrown naming the type.
                    throw new IllegalStateException("Cannot create " + type, e);
                }
            }
        }
        // Returned when no constructor could have all its parameters resolved. inject then leaves
        // the field null.
        return null;
    }
}
