/*
 * Holds the repository, the settings source and the live data that an upcoming title lands in; it
 * starts no request itself.
 */
package com.alsavex.alaelnet.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.alsavex.alaelnet.data.model.upcoming.Upcoming;

import config.AdConfigProvider;
import io.reactivex.disposables.CompositeDisposable;
import repository.ContentRepository;

/**
 * The upcoming title screen's model: the screen loads the title (upcoming/show) into
 * upcomingLiveData and keeps the request in compositeDisposable.
 */
public class UpcomingViewModel extends ViewModel {

    public final ContentRepository mediaRepository;
    public final AdConfigProvider settingsManager;
    /**
     * Whatever the screen adds here is disposed in onCleared, so its requests stop once the model
     * is cleared.
     */
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Stays empty until the screen sets a value.
     */
    public final MutableLiveData<Upcoming> upcomingLiveData = new MutableLiveData<>();

    public UpcomingViewModel(ContentRepository mediaRepository, AdConfigProvider settingsManager) {
        this.mediaRepository = mediaRepository;
        this.settingsManager = settingsManager;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        compositeDisposable.clear();
    }
}
