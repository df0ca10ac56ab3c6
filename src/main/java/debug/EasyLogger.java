package debug;

import android.content.Context;

/**
 * Debug logger switch: set to the application context when the enable_logger setting is on.
 */
public final class EasyLogger {

    public static Context context;

    private EasyLogger() {
    }
}
