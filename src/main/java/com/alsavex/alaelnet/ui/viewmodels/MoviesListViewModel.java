package com.alsavex.alaelnet.ui.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;

import com.alsavex.alaelnet.data.local.entity.Media;

import java.util.Collections;
import java.util.List;

import io.reactivex.Completable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import notifications.AppNotification;
import repository.ContentRepository;

/**
 * The home screen's local lists: the saved list (general or per profile), the stored notifications
 * and the watch history.
 */
public class MoviesListViewModel extends ViewModel {

    public final ContentRepository repository;
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final LiveData<List<Media>> listsLiveData;
    public final LiveData<List<Media>> profileListsLiveData;
    /** The stored notifications, as the home toolbar's badge and notifications dialog show them. */
    public final MediatorLiveData<List<AppNotification>> notificationsLiveData = new MediatorLiveData<>();

    public MoviesListViewModel(ContentRepository repository) {
        this.repository = repository;
        listsLiveData = repository.favoritesDao.watchAll();
        profileListsLiveData = repository.favoritesDao.watchAll();
        notificationsLiveData.addSource(repository.notificationsDao.watchAll(), notificationsLiveData::setValue);
    }

    /** Deletes the local watch history on the io scheduler. */
    public void clearWatchHistory() {
        disposables.add(Completable.fromAction(repository.historyDao::clearHistory)
                .subscribeOn(Schedulers.io())
                .subscribe());
    }

    /** Stops the loads still running. */
    public void clearCache() {
        disposables.clear();
    }

    /** Deletes the signed-out user's local list and watch history on the io scheduler. */
    public void clearData() {
        disposables.add(Completable.fromAction(repository::deleteAllFromMyList)
                .subscribeOn(Schedulers.io())
                .subscribe());
        clearWatchHistory();
    }

    /** Clears the notifications shown. */
    public void resetState() {
        notificationsLiveData.setValue(Collections.emptyList());
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        disposables.clear();
    }
}
