/*
 * Loads the network list with the fixed key from AppConstants into networksLiveData, running the
 * request on io and setting the result on the main thread. A failure is only printed, and the
 * previous value, null at first, stays.
 */
package com.alsavex.alaelnet.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.alsavex.alaelnet.data.model.genres.GenresByID;

import app.ui.AppConstants;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import repository.ContentRepository;

/**
 * The network (studio, channel) list of the browse-by-network screens.
 */
public class NetworksViewModel extends ViewModel {

    public final ContentRepository repository;
    public final MutableLiveData<GenresByID> networksLiveData = new MutableLiveData<>();
    public final CompositeDisposable disposables = new CompositeDisposable();

    public NetworksViewModel(ContentRepository repository) {
        this.repository = repository;
    }

    /** Loads the networks (networks/lists). */
    public void loadNetworks() {
        // Each call starts a new request and none is cancelled, so two calls can both set the
        // value, with the answer that arrives last winning.
        disposables.add(repository.apiService.getNetworkLists(AppConstants.apiKey)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(networksLiveData::setValue, Throwable::printStackTrace));
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        disposables.clear();
    }
}
