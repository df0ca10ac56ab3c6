package app.injection;

import android.app.Application;
import android.content.Context;

import config.AdConfigProvider;

/**
 * The app module whose provides methods the factories of this package stand for. The settings
 * holder reads the same "Preferences" file as the other providers.
 */
public final class ApplicationModule {

    public static AdConfigProvider getConfigProvider(Application application) {
        return new AdConfigProvider(application.getSharedPreferences("Preferences", Context.MODE_PRIVATE));
    }
}
