/*
 * Serves one of two values, picked by kind. Kind 0 returns the string stored under
 * PreferenceKeys.key() in the private "Preferences" store. Any other kind returns a Boolean
 * telling whether the ad setting from ApplicationModule.getConfigProvider equals 1. Both branches
 * cast the provider value to Application.
 */
package app.injection;

import android.app.Application;
import android.content.Context;

import keys.PreferenceKeys;
import config.AdConfigProvider;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class PreferenceValueProvider implements Factory {

    public final ApplicationModule module;
    public final Provider applicationProvider;

    public final int kind;

    public PreferenceValueProvider(ApplicationModule applicationModule, Provider applicationProvider, int i) {
        kind = i;

        module = applicationModule;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                Application application = (Application) applicationProvider.get();

                module.getClass();
                // With no stored value, the fallback is "true" or "false", the text of comparing
                // two getDefaultToken calls.
                String s = application.getSharedPreferences("Preferences", Context.MODE_PRIVATE).getString(PreferenceKeys.key(), String.valueOf(ApplicationModule.getDefaultToken().equals(ApplicationModule.getDefaultToken())));
                Preconditions.checkNotNullFromProvides(s);
                Object string = s;
                return string;

            default:
                Application application0 = (Application) applicationProvider.get();

                module.getClass();

                AdConfigProvider configProvider = ApplicationModule.getConfigProvider(application0);

                // The int comparison is boxed to Boolean; for example, a setting of 2 gives false
                // and a setting of 1 gives true.
                return configProvider.getSettings().getAdSetting() == 1;
        }
    }

}
