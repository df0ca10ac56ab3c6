package com.alsavex.alaelnet.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.alsavex.alaelnet.data.model.suggestions.Suggest;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import repository.ContentRepository;

/** The home screen's title requests: a request is posted as a suggestion from its sender (suggest). */
public class RequestViewModel extends ViewModel {

    public final ContentRepository repository;
    public final MutableLiveData<Suggest> requestResult = new MutableLiveData<>();
    public final CompositeDisposable disposables = new CompositeDisposable();

    public RequestViewModel(ContentRepository repository) {
        this.repository = repository;
    }

    /** Sends the requested title with its sender; the server's answer goes to requestResult. */
    public void sendRequest(String sender, String message) {
        disposables.add(repository.apiService.postSuggestion(repository.settingsManager.getSettings().apiKey, sender, message)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(requestResult::setValue, Throwable::printStackTrace));
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        disposables.clear();
    }
}
