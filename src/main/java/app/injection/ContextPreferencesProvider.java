/*
 * Serves one of two objects, picked by the kind fixed at construction. Kind 0 gives an
 * ActionEntries built on the application context, and any other kind gives a ScreenState wired to
 * the private "Preferences" store. Because Factory and Provider are raw here, the caller must cast
 * the result to match the kind it chose.
 */
package app.injection;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import action.ActionEntries;
import settings.ScreenState;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ContextPreferencesProvider implements Factory {

    public final ApplicationModule module;
    public final Provider applicationProvider;

    public final int kind;

    public ContextPreferencesProvider(ApplicationModule applicationModule, Provider applicationProvider, int i) {
        kind = i;
        module = applicationModule;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                // The provider value is cast to Application, so a provider of any other type
                // throws ClassCastException here.
                Application application0 = (Application) applicationProvider.get();

                module.getClass();
                ActionEntries entries = new ActionEntries(application0.getApplicationContext());

                return entries;

            default:
                Application application = (Application) applicationProvider.get();

                module.getClass();

                SharedPreferences prefs = application.getSharedPreferences("Preferences", Context.MODE_PRIVATE);

                // Android returns the same SharedPreferences instance for the same name, so this
                // editor writes to the store that prefs reads.
                SharedPreferences.Editor editor = application.getSharedPreferences("Preferences", Context.MODE_PRIVATE).edit();

                ScreenState sharedPrefProvider = new ScreenState(0);
                sharedPrefProvider.preferences = prefs;
                sharedPrefProvider.editor = editor;

                return sharedPrefProvider;
        }
    }

}
