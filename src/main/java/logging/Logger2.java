package logging;

import android.util.Log;

/**
 * Warnings of the animation loader.
 */
public final class Logger2 {

    public static void warn(String message) {
        Log.w("LOTTIE", message);
    }
}
