package com.alsavex.alaelnet.ui.notifications;

import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.data.model.episode.LatestEpisodes;
import com.alsavex.alaelnet.di.AppInjector;
import com.alsavex.alaelnet.ui.vallevo.EpisodeDetailsActivity;

import app.model.HomeData;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import notifications.AppNotification;
import repository.ContentRepository;

/**
 * Keeps a notification received while the app runs (LocalNotificationReceiver starts it, in the
 * foreground, for one not kept yet, id in "tmdb"), so the home screen's notifications dialog lists
 * it, and shows it: a new episode's notice (the episode in "movie", as the episode page reads it)
 * is posted with the episode's title from the backend, and its tap opens the episode page.
 */
public class NotificationHandlerService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        AppNotification notification = new AppNotification();
        notification.id = intent.getStringExtra("tmdb");
        ContentRepository repository = AppInjector.component.contentRepositoryProvider.get();
        Completable kept = Completable.fromAction(() -> repository.notificationsDao.put(Integer.parseInt(notification.id), null, notification))
                .subscribeOn(Schedulers.io())
                .onErrorComplete();
        LatestEpisodes episode = intent.getParcelableExtra("movie");
        if (episode == null) {
            kept.subscribe(() -> finish(startId));
        } else {
            // The notice of the series' or the anime's newest episode, as the episode page fetches it.
            String token = repository.settingsManager.getSettings().getApiToken();
            Observable<HomeData> notice = "serie".equals(episode.getType())
                    ? repository.apiService.getSeriesEpisodeNotif(String.valueOf(episode.getSerieId()), token)
                    : repository.apiService.getAnimeEpisodeNotif(String.valueOf(episode.getAnimeId()), token);
            // Once kept, it is kept again with the episode, as the notifications dialog lists it.
            kept.andThen(notice).subscribeOn(Schedulers.io())
                    .doOnNext(data -> {
                        notification.title = data.getLatestEpisodes().get(0).getName();
                        notification.text = label(data.getLatestEpisodes().get(0));
                        repository.notificationsDao.put(Integer.parseInt(notification.id), null, notification);
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(data -> show(intent, data.getLatestEpisodes().get(0), startId), error -> finish(startId));
        }
        return START_NOT_STICKY;
    }

    /** Posts the episode's notification (the service's foreground one, left up when it stops). */
    void show(Intent notice, LatestEpisodes episode, int startId) {
        Intent open = new Intent(this, EpisodeDetailsActivity.class).putExtras(notice);
        PendingIntent tap = PendingIntent.getActivity(this, startId, open, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        startForeground(startId, new NotificationCompat.Builder(this, "default")
                .setSmallIcon(R.drawable.mainlogo)
                .setContentTitle(episode.getName())
                .setContentText(label(episode))
                .setContentIntent(tap)
                .setAutoCancel(true)
                .build());
        stopForeground(STOP_FOREGROUND_DETACH);
        stopSelf(startId);
    }

    /** Enters the foreground as started, then removes its notification and stops. */
    private void finish(int startId) {
        startForeground(startId, new NotificationCompat.Builder(this, "default")
                .setSmallIcon(R.drawable.mainlogo)
                .build());
        stopForeground(STOP_FOREGROUND_REMOVE);
        stopSelf(startId);
    }

    /** The episode's line: season, number and name. */
    static String label(LatestEpisodes episode) {
        return "S0" + episode.getSeasonNumber() + "E" + episode.getEpisodeNumber() + " : " + episode.getEpisodeName();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
