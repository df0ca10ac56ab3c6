package downloadchannel;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/** Builds the channel for running downloads (API 26+ only; the caller checks). */
public final class RunningChannelFactory {

    private RunningChannelFactory() {
    }

    public static NotificationChannel create(CharSequence name) {
        return new NotificationChannel("running", name, NotificationManager.IMPORTANCE_LOW);
    }
}
