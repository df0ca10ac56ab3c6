package app.ui.listeners;

import android.content.Context;
import android.content.Intent;

import io.reactivex.functions.Consumer;

/**
 * Whether the broadcast notification (by its tmdb id) is already stored: a new one is handed to
 * the notification service, which stores and shows it; a stored one is not handled twice.
 */
public final class NotificationConsumer implements Consumer<Object> {
    public final LocalNotificationReceiver receiver;
    public final Context context;
    public final Intent serviceIntent;
    public final String contentId;

    public NotificationConsumer(LocalNotificationReceiver receiver, Context context, Intent serviceIntent, String contentId) {
        this.receiver = receiver;
        this.context = context;
        this.serviceIntent = serviceIntent;
        this.contentId = contentId;
    }

    @Override
    public final void accept(Object stored) {
        if (!Boolean.TRUE.equals(stored)) {
            context.startService(serviceIntent);
        }
    }
}
