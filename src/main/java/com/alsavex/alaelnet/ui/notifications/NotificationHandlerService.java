package com.alsavex.alaelnet.ui.notifications;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.alsavex.alaelnet.di.AppInjector;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;
import notifications.AppNotification;
import repository.ContentRepository;

/**
 * Keeps a notification received while the app runs (LocalNotificationReceiver starts it for one not
 * kept yet, id in "tmdb"), so the home screen's notifications dialog lists it.
 */
public class NotificationHandlerService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        AppNotification notification = new AppNotification();
        notification.id = intent.getStringExtra("tmdb");
        ContentRepository repository = AppInjector.component.contentRepositoryProvider.get();
        Completable.fromAction(() -> repository.notificationsDao.put(Integer.parseInt(notification.id), null, notification))
                .subscribeOn(Schedulers.io())
                .subscribe(() -> stopSelf(startId), error -> stopSelf(startId));
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
