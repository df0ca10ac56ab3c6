/*
 * Consumer for a Boolean result. When the result is false, it starts the service described by the
 * stored intent, then sends a local broadcast that the notification was processed. A true result
 * does nothing.
 */
package app.ui.listeners;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import timber.log.Timber;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public final class ServiceStartConsumer implements io.reactivex.functions.Consumer {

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

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        // A null value would throw NullPointerException when it is unboxed in the check below.
        Boolean handled = (Boolean) obj;
        LocalNotificationReceiver receiver = this.owner;
        receiver.getClass();
        if (!handled) {
            // From API 26 a service started from the background must be started as a foreground
            // service; older versions use plain startService.
            if (Build.VERSION.SDK_INT >= 26) {
                ContextCompat.startForegroundService(this.context, this.intent);
                Timber.tag("TAG").d("Starting foreground service for TMDB: %s", this.tmdbId);
            } else {
                this.context.startService(this.intent);
                Timber.tag("TAG").d("Starting background service for TMDB: %s", this.tmdbId);
            }
            // Tell local listeners that the notification has been processed
            LocalBroadcastManager.getInstance(receiver.fragment.requireContext()).sendBroadcast(new Intent("com.alsavex.alaelnet.ACTION_NOTIFICATION_PROCESSED"));
        }
    }
}
