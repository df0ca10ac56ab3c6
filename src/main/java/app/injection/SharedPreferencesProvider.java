package app.injection;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import settings.PrefsStore;

public final class SharedPreferencesProvider implements ct.d_2 {
    public final ApplicationModule module;
    public final bv.a_2<Application> applicationProvider;

    public SharedPreferencesProvider(ApplicationModule applicationModule, bv.a_2<Application> applicationProvider) {
        super();
        module = applicationModule;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public final Object get() {
        Context context = applicationProvider.get();

        module.getClass();
        // This is the same private "Preferences" file the other providers here open, so PrefsStore
        // works on the same stored values.
        SharedPreferences preferences = context.getSharedPreferences("Preferences", Context.MODE_PRIVATE);

        PrefsStore sharedPrefModule = new PrefsStore(preferences);
        return sharedPrefModule;
    }

}
