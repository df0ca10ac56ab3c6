/*
 * Loads one live channel by id into streamDetail and derives the watchlist row from it, while
 * related channels and reports come through their own live data. Network calls run on the io
 * scheduler and deliver on the main thread. Both disposable sets are cleared together when the
 * model goes away.
 */
package com.alsavex.alaelnet.ui.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.alsavex.alaelnet.data.local.entity.Media;
import com.alsavex.alaelnet.data.local.entity.Stream;
import com.alsavex.alaelnet.data.model.report.Report;

import app.model.HomeData;
import config.AdConfigProvider;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import repository.ContentRepository;

/**
 * The live channel on the streaming details screen (stream/show), its related channels and the
 * report sent from it. The screen's observers start the related and report requests.
 */
public class StreamingDetailViewModel extends ViewModel {

    public final ContentRepository repository;
    public final AdConfigProvider settingsManager;
    public final MutableLiveData<Media> streamDetail = new MutableLiveData<>();
    /** The channel as the local watchlist row. */
    public final LiveData<Stream> stream = Transformations.map(streamDetail,
            media -> new Stream(media.getId(), media.getId(), media.getBackdropPath(), media.getName(), media.getPosterPath(), ""));
    public final MutableLiveData<HomeData> relatedLiveData = new MutableLiveData<>();
    public final MutableLiveData<Report> reportLiveData = new MutableLiveData<>();
    /** The server requests. */
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /** The local watchlist writes. */
    public final CompositeDisposable disposables = new CompositeDisposable();

    public StreamingDetailViewModel(ContentRepository repository, AdConfigProvider settingsManager) {
        this.repository = repository;
        this.settingsManager = settingsManager;
    }

    /**
     * The API key is read from the settings at call time. A success replaces streamDetail, which
     * also recomputes stream. A failure goes to the handler built with this view model rather than
     * being printed.
     */
    public void loadStream(String id) {
        compositeDisposable.add(repository.apiService.getStreamShow(id, settingsManager.getSettings().apiKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(streamDetail::setValue, new com.applovin.impl.sdk.ad.m_2(this)));
    }

    /**
     * Clears both sets, so neither a pending request nor a watchlist write outlives the model.
     */
    @Override
    protected void onCleared() {
        super.onCleared();
        compositeDisposable.clear();
        disposables.clear();
    }
}
