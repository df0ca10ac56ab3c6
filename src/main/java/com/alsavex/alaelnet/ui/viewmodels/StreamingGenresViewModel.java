package com.alsavex.alaelnet.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.CompositeDisposable;
import repository.ContentRepository;

/**
 * The genre lists of the home screen's dialogs: setting genreType or selectedType switches the
 * list that is loaded for it.
 */
public class StreamingGenresViewModel extends ViewModel {

    public final ContentRepository repository;
    public final MutableLiveData<String> genreType = new MutableLiveData<>();
    public final MutableLiveData<String> selectedType = new MutableLiveData<>();
    public final CompositeDisposable disposables = new CompositeDisposable();

    public StreamingGenresViewModel(ContentRepository repository) {
        this.repository = repository;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        disposables.clear();
    }
}
