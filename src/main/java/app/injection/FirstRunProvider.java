/*
 * Reports whether the string stored under PreferenceKeys.key() in the private "Preferences" store
 * differs from ApplicationModule.getExpectedToken(), returning true on a mismatch.
 */
package app.injection;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import keys.PreferenceKeys;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class FirstRunProvider implements Factory<Boolean> {

    public final ApplicationModule module;
    public final Provider<Application> applicationProvider;

    public FirstRunProvider(ApplicationModule applicationModule, Provider<Application> applicationProvider) {
        module = applicationModule;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public final Boolean get() {
        Context context = applicationProvider.get();

        module.getClass();

        SharedPreferences preferences = context.getSharedPreferences("Preferences", Context.MODE_PRIVATE);

        // With no stored value, the fallback is "true" or "false", the text of comparing two
        // getExpectedToken calls. An absent key therefore yields true unless the token equals that
        // text.
        String storedValue = preferences.getString(PreferenceKeys.key(), String.valueOf(ApplicationModule.getExpectedToken().equals(ApplicationModule.getExpectedToken())));
        boolean equals = storedValue.equals(ApplicationModule.getExpectedToken());

        return !equals;
    }

}
