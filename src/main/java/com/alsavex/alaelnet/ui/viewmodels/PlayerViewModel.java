package com.alsavex.alaelnet.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.alsavex.alaelnet.data.local.entity.Media;
import com.alsavex.alaelnet.data.model.genres.GenresByID;

import app.episode.StreamSource;
import app.model.HomeData;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import repository.ContentRepository;

/**
 * The player's model: what its panels load while a title plays (details, genres, the episode
 * and the subtitles). The player adds its own requests to compositeDisposable.
 */
public class PlayerViewModel extends ViewModel {

    public final ContentRepository repository;
    /** The same repository; the details panel reads it under this name. */
    public final ContentRepository downloadRepository;
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();
    public final MutableLiveData<Media> movieDetails = new MutableLiveData<>();
    public final MutableLiveData<GenresByID> genres = new MutableLiveData<>();
    public final MutableLiveData<HomeData> episodeDetails = new MutableLiveData<>();
    public final MutableLiveData<StreamSource> streamDetails = new MutableLiveData<>();

    public PlayerViewModel(ContentRepository repository) {
        this.repository = repository;
        this.downloadRepository = repository;
    }

    /** Loads the movie by its id (media/detail) into movieDetails. */
    public void fetchMovie(String id, String apiKey) {
        compositeDisposable.add(repository.apiService.getMediaDetail(id, apiKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(movieDetails::setValue, Throwable::printStackTrace));
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        compositeDisposable.clear();
    }
}
