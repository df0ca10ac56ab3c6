package app.ui.listeners;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

/**
 * Receives whether the notification was already handled, and only false starts the service. A null
 * value throws when it is unboxed.
 */
public final class ServiceStartConsumer implements iu.c_2 {

    public final LocalNotificationReceiver owner;
    public final Context context;
    public final Intent intent;
    public final String tmdbId;

    public ServiceStartConsumer(LocalNotificationReceiver localNotificationReceiver, Context context, Intent intent, String tmdbId) {
        this.owner = localNotificationReceiver;
        this.context = context;
        this.intent = intent;
        this.tmdbId = tmdbId;
    }

    @Override // iu.c_2
    public final void accept(Object obj) {
        Boolean handled = (Boolean) obj;
        LocalNotificationReceiver receiver = this.owner;
        receiver.getClass();
        if (!handled) {
            // From API 26, background service starts are restricted, so the foreground start path
            // is used there. Older versions call startService.
            if (Build.VERSION.SDK_INT >= 26) {
                jf.g_2.f(this.context, this.intent);
                w20.a_2.a("TAG").b("Starting foreground service for TMDB: %s", this.tmdbId);
            } else {
                this.context.startService(this.intent);
                w20.a_2.a("TAG").b("Starting background service for TMDB: %s", this.tmdbId);
            }
            // Tell local listeners that the notification has been processed
            q5.a_2.a(receiver.fragment.requireContext()).c(new Intent("com.alsavex.alaelnet.ACTION_NOTIFICATION_PROCESSED"));
        }
    }
}
