package com.alsavex.alaelnet.ui.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.alsavex.alaelnet.data.local.entity.Media;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import repository.ContentRepository;

/**
 * The home screen's local lists: the saved list (general or per profile), the notification count
 * and the watch history.
 */
public class MoviesListViewModel extends ViewModel {

    public final ContentRepository repository;
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final LiveData<List<Media>> listsLiveData;
    public final LiveData<List<Media>> profileListsLiveData;
    /** Unread notifications, set by the notification listeners of the home screen. */
    public final MutableLiveData<Integer> notificationsLiveData = new MutableLiveData<>();

    public MoviesListViewModel(ContentRepository repository) {
        this.repository = repository;
        listsLiveData = repository.favoritesDao.watchAll();
        profileListsLiveData = repository.favoritesDao.watchAll();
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

    /** Clears the unread notifications count. */
    public void resetState() {
        notificationsLiveData.setValue(0);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        disposables.clear();
    }
}
