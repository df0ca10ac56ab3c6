/*
 * Watchlist toggle on the streaming details screen, with a local path and a server path. When
 * watchlist mode is not 1 or there is no access token, it looks up the numeric media id in the
 * local favorites store. It then queues a removal or an addition on the IO scheduler through the
 * view model, swaps the button icon and shows a toast. Otherwise it calls the account API to
 * remove or add the favorite and uses the activity's adsEnabled flag as the current in-watchlist
 * state.
 */
package com.alsavex.alaelnet.ui.streaming;

import android.view.View;
import android.widget.Toast;

import io.reactivex.disposables.Disposable;
import helpers.WatchlistRemoveTask;
import repository.AuthRepository;
import repository.ContentRepository;

import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.data.local.entity.Media;
import com.alsavex.alaelnet.data.local.entity.Stream;
import com.alsavex.alaelnet.ui.viewmodels.StreamingDetailViewModel;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import timber.log.Timber;
import io.reactivex.Completable;

/**
 * Toggles this media in the watchlist: through the account's favorites or the local store.
 */
public final class WatchlistToggleListener implements View.OnClickListener {

    public final StreamingetailsActivity activity;
    public final Media media;

    public WatchlistToggleListener(StreamingetailsActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public void onClick(View view) {
        StreamingetailsActivity activity = this.activity;
        int watchlistMode = activity.appConfig.getConfig().getWatchlistMode();
        Media media = this.media;
        // The server path needs both mode 1 and a non-null access token, so a user without a token
        // in mode 1 still uses the local store.
        if (watchlistMode != 1 || activity.accountManager.getToken().getAccessToken() == null) {
            Stream stream = activity.stream;
            ContentRepository contentRepository = activity.playerSettings;
            // The media id must be a decimal integer string; otherwise parseInt throws
            // NumberFormatException on click.
            int mediaId = Integer.parseInt(media.getId());
            if (contentRepository.favoritesDao.isInWatchlist(mediaId)) {
                Object[] objArr = new Object[0];
                Timber.Tree loggerTree = Timber.asTree();
                loggerTree.d("Removed From Watchlist", objArr);
                StreamingDetailViewModel streamingDetailViewModel = activity.streamingDetailViewModel;
                streamingDetailViewModel.getClass();
                loggerTree.d("Serie Removed From Watchlist");
                WatchlistRemoveTask watchlistRemoveTask = new WatchlistRemoveTask(streamingDetailViewModel, stream);
                // The subscription is kept in the view model's disposables. The icon and toast
                // change immediately, without waiting for the background write to finish.
                Disposable disposable = Completable.fromAction(watchlistRemoveTask).subscribeOn(Schedulers.io()).subscribe();
                streamingDetailViewModel.disposables.add(disposable);
                activity.binding.watchlistButton.setImageResource(R.drawable.add_from_queue);
                Toast.makeText(activity, "Removed From Watchlist", 0).show();
                return;
            }
            Object[] objArr2 = new Object[0];
            Timber.Tree loggerTree2 = Timber.asTree();
            loggerTree2.d("Added To Watchlist", objArr2);
            StreamingDetailViewModel streamingDetailViewModel2 = activity.streamingDetailViewModel;
            streamingDetailViewModel2.getClass();
            loggerTree2.d("Serie Added To Watchlist");
            com.google.firebase.remoteconfig.internal.h_2 watchlistAddTask = new com.google.firebase.remoteconfig.internal.h_2(streamingDetailViewModel2, stream);
            Disposable disposable2 = Completable.fromAction(watchlistAddTask).subscribeOn(Schedulers.io()).subscribe();
            streamingDetailViewModel2.disposables.add(disposable2);
            activity.binding.watchlistButton.setImageResource(R.drawable.ic_in_favorite);
            Toast.makeText(activity, "Added To Watchlist", 0).show();
            return;
        }
        // adsEnabled is flipped and the icon changed right after the request is subscribed, before
        // the server answers. The observer gets the result later on the main thread.
        if (activity.adsEnabled) {
            AuthRepository authRepository = activity.adSettings;
            String id = media.getId();
            authRepository.apiService.removeStreamingFavorite(id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new StreamingetailsActivity.RemovedFromWatchlistObserver(activity));
            activity.adsEnabled = false;
            activity.binding.watchlistButton.setImageResource(R.drawable.add_from_queue);
            return;
        }
        AuthRepository authRepository2 = activity.adSettings;
        String id2 = media.getId();
        // The add request's observer receives both the activity and the media, while the remove
        // request's observer receives only the activity.
        authRepository2.apiService.addStreamingToFavorites(id2).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new StreamingetailsActivity.WatchlistAddedObserver(activity, media));
        activity.adsEnabled = true;
        activity.binding.watchlistButton.setImageResource(R.drawable.ic_in_favorite);
    }
}
