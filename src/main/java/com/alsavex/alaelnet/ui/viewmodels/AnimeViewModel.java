/*
 * Fetches anime data through mediaRepository.apiService with the API key from settingsManager.
 * Each request runs on the io scheduler, and its result is set into a LiveData on the main thread.
 * Failures are only printed, so a LiveData keeps its previous value, which is null before the
 * first success. All requests go into one CompositeDisposable, which onCleared empties, so no
 * result is set after the model is gone.
 */
package com.alsavex.alaelnet.ui.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.alsavex.alaelnet.data.local.entity.Media;
import com.alsavex.alaelnet.data.model.report.Report;

import app.credits.TitleCredits;
import app.model.HomeData;
import config.AdConfigProvider;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import repository.ContentRepository;

/**
 * The anime details screen: the anime itself (animes/show), the episodes of the season picked in
 * the spinner (animes/season), its comments, credits and the answer to a report.
 */
public class AnimeViewModel extends ViewModel {

    public final ContentRepository mediaRepository;
    public final ContentRepository movieRepository;
    public final ContentRepository animeRepository;
    public final AdConfigProvider settingsManager;
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * This is the same container as compositeDisposable, so adding or clearing through either name
     * acts on both.
     */
    public final CompositeDisposable disposables = compositeDisposable;
    public final MutableLiveData<Media> animeDetail = new MutableLiveData<>();
    public final MutableLiveData<HomeData> animeData = new MutableLiveData<>();
    public final MutableLiveData<TitleCredits> credits = new MutableLiveData<>();
    public final MutableLiveData<HomeData> commentsLiveData = new MutableLiveData<>();
    /**
     * This is the same LiveData as commentsLiveData, so loadComments reaches observers of either
     * name.
     */
    public final MutableLiveData<HomeData> commentsResult = commentsLiveData;
    public final MutableLiveData<Report> reportMutableLiveData = new MutableLiveData<>();
    // The id of the season chosen in the spinner; the episodes follow it
    public final MutableLiveData<String> selectedSourceId = new MutableLiveData<>();

    public AnimeViewModel(ContentRepository mediaRepository, AdConfigProvider settingsManager) {
        this.mediaRepository = mediaRepository;
        // One repository stands behind all three names, so a call through any of them reaches the
        // same apiService.
        this.movieRepository = mediaRepository;
        this.animeRepository = mediaRepository;
        this.settingsManager = settingsManager;
    }

    /** Loads (again) the anime with this id into animeDetail. */
    public void refresh(String id) {
        // The key is read on each call, so a changed setting applies from the next refresh.
        // Repeated calls each run, and whichever answer lands last stays in animeDetail.
        compositeDisposable.add(mediaRepository.apiService.getAnimeShow(id, settingsManager.getSettings().apiKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(animeDetail::setValue, Throwable::printStackTrace));
    }

    /** The episodes of a season, from animes/season. */
    public LiveData<HomeData> getSeasonEpisodes(String seasonId) {
        // A new LiveData is made per call, so an observer of an earlier season's result never sees
        // this one; the caller must observe the value returned.
        MutableLiveData<HomeData> episodes = new MutableLiveData<>();
        compositeDisposable.add(mediaRepository.apiService.getAnimeSeason(seasonId, settingsManager.getSettings().apiKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(episodes::setValue, Throwable::printStackTrace));
        return episodes;
    }

    /** Loads the comments of an anime into commentsLiveData. */
    public void loadComments(int id) {
        compositeDisposable.add(mediaRepository.apiService.getAnimeDetailComments(id, settingsManager.getSettings().apiKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commentsLiveData::setValue, Throwable::printStackTrace));
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposes every request still running, so their results are dropped instead of being set.
        compositeDisposable.clear();
    }
}
