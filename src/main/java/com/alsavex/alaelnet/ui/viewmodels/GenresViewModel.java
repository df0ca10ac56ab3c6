/*
 * Loads the genre list on each loadGenres call, using the fixed key from AppConstants, into
 * genresLiveData on the main thread. A failure is only printed, which leaves the previous value in
 * place (null at first).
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
 * The genre list of the browse-by-genre screens.
 */
public class GenresViewModel extends ViewModel {

    public final ContentRepository repository;
    public final MutableLiveData<GenresByID> genresLiveData = new MutableLiveData<>();
    public final CompositeDisposable disposables = new CompositeDisposable();

    public GenresViewModel(ContentRepository repository) {
        this.repository = repository;
    }

    /** Loads the genres (genres/list). */
    public void loadGenres() {
        disposables.add(repository.apiService.getGenresList(AppConstants.apiKey)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(genresLiveData::setValue, Throwable::printStackTrace));
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Stops any load still in flight, so genresLiveData gets no value after the model is
        // cleared.
        disposables.clear();
    }
}
