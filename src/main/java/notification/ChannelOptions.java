package notification;

import android.app.NotificationChannel;

/** Options of the foreground channel: its ongoing notification shows no badge. */
public final class ChannelOptions {

    private ChannelOptions() {
    }

    public static void configure(NotificationChannel channel) {
        channel.setShowBadge(false);
    }
}
