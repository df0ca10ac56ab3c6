/*
 * Reads the "movie" intent extra as a Media parcelable, or null when absent; this typed overload
 * needs API 33.
 */
package app.details;

import android.content.Intent;

import com.alsavex.alaelnet.data.local.entity.Media;

public final class MovieIntentHelper {
    public static Object getMovieExtra(Intent intent) {
        Object serializableExtra = intent.getParcelableExtra("movie", Media.class);
        return serializableExtra;
    }
}
