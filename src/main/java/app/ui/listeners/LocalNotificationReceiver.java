/*
 * Broadcast receiver tied to a HomeFragment2 that passes incoming local notifications on to
 * NotificationHandlerService. It makes sure the intent carries a "tmdb" extra and copies all
 * extras into a service intent. It then runs ContentIdCallable on the io scheduler and delivers
 * its result on the main thread to ServiceStartConsumer, which gets the service intent, while
 * errors go to TaggedCallback. The subscription is added to the fragment's disposables.
 */
package app.ui.listeners;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.alsavex.alaelnet.ui.notifications.NotificationHandlerService;

import java.util.Objects;

import app.ui.AppUtils;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import timber.log.Timber;

public final class LocalNotificationReceiver extends BroadcastReceiver {

    public final HomeFragment2 fragment;

    public LocalNotificationReceiver(HomeFragment2 f) {
        this.fragment = f;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        Timber.tag("TAG").d("Received local notification broadcast");
        // A missing or empty extra is replaced with a random id and written back into the incoming
        // intent before the extras are copied, so the service intent carries the same value.
        String contentUuid = intent.getStringExtra("tmdb");
        if (contentUuid == null || contentUuid.isEmpty()) {
            contentUuid = String.valueOf(AppUtils.randomId());
            intent.putExtra("tmdb", contentUuid);
        }
        Intent serviceIntent = new Intent(context, NotificationHandlerService.class);
        // putExtras copies every extra from the incoming intent, including a generated id.
        serviceIntent.putExtras(intent);
        CompositeDisposable disposables = fragment.disposables;
        ContentIdCallable callable = new ContentIdCallable(this, contentUuid);
        Single source = Single.fromCallable(callable);
        Scheduler scheduler = Schedulers.io();
        // Throws a NullPointerException with this message if the io scheduler is null.
        Objects.requireNonNull(scheduler, "scheduler is null");
        // The callable runs on Schedulers.io(), and its result is observed on the scheduler from
        // AndroidSchedulers.mainThread().
        Single subscribed = source.subscribeOn(scheduler);
        Scheduler main = AndroidSchedulers.mainThread();
        Single observed = subscribed.observeOn(main);
        ServiceStartConsumer consumer = new ServiceStartConsumer(this, context, serviceIntent, contentUuid);
        TaggedCallback taggedCallback = new TaggedCallback(contentUuid, 0);
        Disposable subscription = observed.subscribe(consumer, taggedCallback);
        // Added to the fragment's container so disposing that container also disposes this pending
        // work.
        disposables.add(subscription);
    }
}
