package com.alsavex.alaelnet.ui.viewmodels;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.alsavex.alaelnet.data.model.auth.UserAuthInfo;

import io.reactivex.disposables.CompositeDisposable;
import repository.ContentRepository;

/**
 * The main screen's model: the signed-in user loaded for the home feed, and the connectivity
 * state that NetworkChangeReceiver copies in.
 */
public class HomeViewModel extends ViewModel {

    public final ContentRepository repository;
    public final MutableLiveData<UserAuthInfo> userLiveData = new MutableLiveData<>();
    public final ObservableField<Boolean> isConnected = new ObservableField<>(Boolean.TRUE);
    public final CompositeDisposable disposables = new CompositeDisposable();

    public HomeViewModel(ContentRepository repository) {
        this.repository = repository;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        disposables.clear();
    }
}
