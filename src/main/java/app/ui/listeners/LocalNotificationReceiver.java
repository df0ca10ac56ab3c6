package app.ui.listeners;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.alsavex.alaelnet.ui.notifications.NotificationHandlerService;

import java.util.Objects;

import app.ui.AppUtils;

public final class LocalNotificationReceiver extends BroadcastReceiver {

    public final HomeFragment2 fragment;

    public LocalNotificationReceiver(HomeFragment2 f) {
        this.fragment = f;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        w20.a_2.a("TAG").b("Received local notification broadcast");
        String contentUuid = intent.getStringExtra("tmdb");
        // A missing or empty "tmdb" extra is replaced by a random id. The id is also written back
        // into the broadcast intent.
        if (contentUuid == null || contentUuid.isEmpty()) {
            contentUuid = String.valueOf(AppUtils.randomId());
            intent.putExtra("tmdb", contentUuid);
        }
        Intent serviceIntent = new Intent(context, NotificationHandlerService.class);
        // The extras are copied only after the fill-in above, so the service intent always carries
        // a non-empty "tmdb".
        serviceIntent.putExtras(intent);
        gu.a_2 disposables = fragment.disposables;
        ContentIdCallable callable = new ContentIdCallable(this, contentUuid);
        pu.a_2 source = new pu.a_2<>(callable);
        qu.c_2 scheduler = xu.a_2.b;
        Objects.requireNonNull(scheduler, "scheduler is null");
        // The callable runs on xu.a_2.b, and its result is observed on the scheduler from
        // eu.b_2.a().
        pu.c_2 subscribed = new pu.c_2<>(source, scheduler);
        fu.k_2 main = eu.b_2.a();
        fu.l_2 observed = new pu.b_2<>(subscribed, main);
        NotificationConsumer consumer = new NotificationConsumer(this, context, serviceIntent, contentUuid);
        TaggedCallback taggedCallback = new TaggedCallback(contentUuid, 0);
        lu.d_2 subscription = new lu.d_2<>(consumer, taggedCallback);
        observed.a(subscription);
        // The subscription is added to the fragment's disposables so the fragment owns it.
        disposables.c(subscription);
    }
}
