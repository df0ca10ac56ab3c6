package downloads;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/** Builds the channel for finished downloads (API 26+ only; the caller checks). */
public final class FinishedChannelFactory {

    private FinishedChannelFactory() {
    }

    public static NotificationChannel create(CharSequence name) {
        return new NotificationChannel("finished", name, NotificationManager.IMPORTANCE_DEFAULT);
    }
}
