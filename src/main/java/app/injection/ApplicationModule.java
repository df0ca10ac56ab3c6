package app.injection;

import android.app.Application;
import android.content.Context;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

import config.AdConfigProvider;

/**
 * The app module whose provides methods the factories of this package stand for. The settings
 * holder reads the same "Preferences" file as the other providers.
 */
public final class ApplicationModule {

    public static AdConfigProvider getConfigProvider(Application application) {
        return new AdConfigProvider(application.getSharedPreferences("Preferences", Context.MODE_PRIVATE));
    }

    /** The value stored once the verification passed (the value MiscValueProvider kind 1 provides). */
    public static String getExpectedToken() {
        return new String(Base64.decode("MQ==".getBytes(StandardCharsets.UTF_8), Base64.DEFAULT));
    }

    /** The value stored when the verification failed (as HomeFragment2 stores it). */
    public static String getDefaultToken() {
        return new String(Base64.decode("MA==".getBytes(StandardCharsets.UTF_8), Base64.DEFAULT));
    }
}
