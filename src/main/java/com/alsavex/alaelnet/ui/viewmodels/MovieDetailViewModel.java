package com.alsavex.alaelnet.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.alsavex.alaelnet.data.local.entity.Media;
import com.alsavex.alaelnet.data.model.media.Resume;
import com.alsavex.alaelnet.data.model.credits.Cast;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PageKeyedDataSource;
import androidx.paging.PagedList;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import api.ApiService;
import responses.MediaPageResponse;

import app.credits.TitleCredits;
import app.model.HomeData;
import app.ui.AppConstants;
import config.AdConfigProvider;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import managers.TokenManager;
import repository.ContentRepository;

/**
 * The movie details screen's model (also the cast screen's): the movie (media/detail), and what
 * the screen's observers load into it: related titles, credits, the resume point, the cast
 * member's id and titles. The requests run on io and land on the main thread.
 */
public class MovieDetailViewModel extends ViewModel {

    public final ContentRepository repository;
    /** The same repository; the resume request reads it under this name. */
    public final ContentRepository mediaRepository;
    public final AdConfigProvider settingsManager;
    public final TokenManager tokenManager;
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /** The same container; the screen's observers add their requests under this name. */
    public final CompositeDisposable disposables = compositeDisposable;
    public final MutableLiveData<Media> movieDetailMutableLiveData = new MutableLiveData<>();
    public final MutableLiveData<Resume> resumeLiveData = new MutableLiveData<>();
    public final MutableLiveData<HomeData> homeData = new MutableLiveData<>();
    public final MutableLiveData<TitleCredits> credits = new MutableLiveData<>();
    public final MutableLiveData<String> castId = new MutableLiveData<>();
    public final MutableLiveData<TitleCredits> filmography = new MutableLiveData<>();

    public MovieDetailViewModel(ContentRepository repository, AdConfigProvider settingsManager, TokenManager tokenManager) {
        this.repository = repository;
        this.mediaRepository = repository;
        this.settingsManager = settingsManager;
        this.tokenManager = tokenManager;
    }

    /** Loads the movie by its id (media/detail) into movieDetailMutableLiveData. */
    public void getMovieDetails(String id) {
        compositeDisposable.add(repository.apiService.getMediaDetail(id, AppConstants.apiKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(movieDetailMutableLiveData::setValue, Throwable::printStackTrace));
    }

    /** The cast screen's person (cast/detail). */
    public final MutableLiveData<Cast> castDetail = new MutableLiveData<>();

    /** Loads the cast member by id (cast/detail) into castDetail. */
    public void getCastDetail(String id) {
        compositeDisposable.add(repository.apiService.getCastDetail(id, AppConstants.apiKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(castDetail::setValue, Throwable::printStackTrace));
    }

    /** The cast member's titles, page by page from 1 (filmographie/detail); an empty page ends the list. */
    public LiveData<PagedList<Media>> getFilmographie(String id) {
        ApiService apiService = repository.apiService;
        return new LivePagedListBuilder<>(new DataSource.Factory<Integer, Media>() {
            @Override
            public DataSource<Integer, Media> create() {
                return new PageKeyedDataSource<Integer, Media>() {
                    List<Media> load(int page) {
                        try {
                            MediaPageResponse response = apiService.getFilmographieDetail(id, AppConstants.apiKey, page).execute().body();
                            return response != null && response.getData() != null ? response.getData() : Collections.emptyList();
                        } catch (IOException e) {
                            return Collections.emptyList();
                        }
                    }

                    @Override
                    public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull LoadInitialCallback<Integer, Media> callback) {
                        List<Media> items = load(1);
                        callback.onResult(items, null, items.isEmpty() ? null : 2);
                    }

                    @Override
                    public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Media> callback) {
                        callback.onResult(Collections.emptyList(), null);
                    }

                    @Override
                    public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Media> callback) {
                        List<Media> items = load(params.key);
                        callback.onResult(items, items.isEmpty() ? null : params.key + 1);
                    }
                };
            }
        }, 12).build();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        compositeDisposable.clear();
    }
}
