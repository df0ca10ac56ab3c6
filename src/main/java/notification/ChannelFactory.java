package notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/** Builds the download service's default notification channel (API 26+ only; the caller checks). */
public final class ChannelFactory {

    private ChannelFactory() {
    }

    public static NotificationChannel createDefault(CharSequence name) {
        return new NotificationChannel("default", name, NotificationManager.IMPORTANCE_DEFAULT);
    }
}
