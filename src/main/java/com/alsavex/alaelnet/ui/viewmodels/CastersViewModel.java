package com.alsavex.alaelnet.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.CompositeDisposable;
import repository.ContentRepository;

/**
 * The casters list of the home screen: setting searchQuery switches the list that is loaded.
 */
public class CastersViewModel extends ViewModel {

    public final ContentRepository repository;
    public final MutableLiveData<String> searchQuery = new MutableLiveData<>();
    public final CompositeDisposable disposables = new CompositeDisposable();

    public CastersViewModel(ContentRepository repository) {
        this.repository = repository;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        disposables.clear();
    }
}
