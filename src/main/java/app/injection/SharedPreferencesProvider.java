/*
 * Wraps the application's private "Preferences" store in a new PrefsStore on every get.
 */
package app.injection;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import settings.PrefsStore;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SharedPreferencesProvider implements Factory<PrefsStore> {
    public final ApplicationModule module;
    public final Provider<Application> applicationProvider;

    public SharedPreferencesProvider(ApplicationModule applicationModule, Provider<Application> applicationProvider) {
        super();
        module = applicationModule;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public final PrefsStore get() {
        Context context = applicationProvider.get();

        module.getClass();
        // Android returns one SharedPreferences instance per name, so every PrefsStore made here
        // reads and writes the same data as the other "Preferences" users in this package.
        SharedPreferences preferences = context.getSharedPreferences("Preferences", Context.MODE_PRIVATE);

        PrefsStore sharedPrefModule = new PrefsStore(preferences);
        return sharedPrefModule;
    }

}
