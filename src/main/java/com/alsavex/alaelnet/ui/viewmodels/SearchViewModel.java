package com.alsavex.alaelnet.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.alsavex.alaelnet.data.model.genres.GenresByID;

import app.model.HomeData;
import app.ui.AppConstants;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import repository.ContentRepository;

/**
 * The search tab: its genre list (results), the suggested titles shown before a search, and the
 * repository whose client runs the searches.
 */
public class SearchViewModel extends ViewModel {

    public final ContentRepository repository;
    public final MutableLiveData<GenresByID> results = new MutableLiveData<>();
    public final MutableLiveData<HomeData> suggested = new MutableLiveData<>();
    public final CompositeDisposable disposables = new CompositeDisposable();

    public SearchViewModel(ContentRepository repository) {
        this.repository = repository;
    }

    /** Loads the genre list again (genres/list). */
    public void refresh() {
        disposables.add(repository.apiService.getGenresList(AppConstants.apiKey)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(results::setValue, Throwable::printStackTrace));
    }

    /** Loads the suggested titles (media/suggestedcontent). */
    public void loadSuggested() {
        disposables.add(repository.apiService.getSuggestedContent(AppConstants.apiKey)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(suggested::setValue, Throwable::printStackTrace));
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        disposables.clear();
    }
}
