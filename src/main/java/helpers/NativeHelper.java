package helpers;

import android.content.Context;
import android.content.SharedPreferences;

import config.AdConfigProvider;

/**
 * Native-ad context of the home screen: the screen's context, its preferences and the settings.
 */
public class NativeHelper {

    public Context context;
    public SharedPreferences preferences;
    public AdConfigProvider settingsManager;

    /** Implemented by the screen that shows the native ads. */
    public interface Callback {
    }
}
