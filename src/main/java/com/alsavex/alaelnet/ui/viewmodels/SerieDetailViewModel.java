package com.alsavex.alaelnet.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.alsavex.alaelnet.data.local.entity.Media;
import com.alsavex.alaelnet.data.local.entity.Series;
import com.alsavex.alaelnet.data.model.report.Report;

import app.credits.TitleCredits;
import app.model.HomeData;
import config.AdConfigProvider;
import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import repository.ContentRepository;

/**
 * The series details screen (ValleVoActivity): the series itself (series/show), and what the
 * screen's observers load into it: related titles, credits, comments and the answer to a report.
 * The requests run on io and land on the main thread.
 */
public class SerieDetailViewModel extends ViewModel {

    public final ContentRepository repository;
    public final AdConfigProvider settingsRepository;
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();
    public final CompositeDisposable disposables = compositeDisposable;
    public final MutableLiveData<Media> serieDetailLiveData = new MutableLiveData<>();
    public final MutableLiveData<HomeData> homeData = new MutableLiveData<>();
    public final MutableLiveData<TitleCredits> titleCredits = new MutableLiveData<>();
    public final MutableLiveData<HomeData> commentsLiveData = new MutableLiveData<>();
    /** The same comments; the comment-post observer reads them under this name. */
    public final MutableLiveData<HomeData> comments = commentsLiveData;
    public final MutableLiveData<Report> reportResult = new MutableLiveData<>();

    public SerieDetailViewModel(ContentRepository repository, AdConfigProvider settingsRepository) {
        this.repository = repository;
        this.settingsRepository = settingsRepository;
    }

    /** Loads the series with this id into serieDetailLiveData. */
    public void loadValleVo(String id) {
        compositeDisposable.add(repository.apiService.getSeriesShow(id, settingsRepository.getSettings().apiKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(serieDetailLiveData::setValue, Throwable::printStackTrace));
    }

    /** Loads the series again, e.g. after a rating was sent. */
    public void getValleVo(String id) {
        loadValleVo(id);
    }

    /** Loads the comments of a series into commentsLiveData. */
    public void loadComments(int id) {
        compositeDisposable.add(repository.apiService.getSeriesDetailComments(id, settingsRepository.getSettings().apiKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commentsLiveData::setValue, Throwable::printStackTrace));
    }

    /** Removes the series from the local favourites, off the main thread. */
    public void removeFromWatchlist(Series series) {
        compositeDisposable.add(Completable.fromAction(() -> repository.removeSeries(series))
                .subscribeOn(Schedulers.io()).subscribe());
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        compositeDisposable.clear();
    }
}
