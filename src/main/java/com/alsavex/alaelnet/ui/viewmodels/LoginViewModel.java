package com.alsavex.alaelnet.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import repository.AuthRepository;
import responses.CommentModel;

/**
 * The account state shared by the home and details screens: the favourite status of the title on
 * screen (filled by the details screens' observers) and the subscription expiry check.
 */
public class LoginViewModel extends ViewModel {

    public final AuthRepository authRepository;
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final MutableLiveData<CommentModel> favoriteStatus = new MutableLiveData<>();
    public final MutableLiveData<CommentModel> movieStatus = new MutableLiveData<>();
    public final MutableLiveData<CommentModel> statusData = new MutableLiveData<>();
    public final MutableLiveData<CommentModel> subscription = new MutableLiveData<>();

    public LoginViewModel(AuthRepository authRepository) {
        this.authRepository = authRepository;
    }

    /** Checks whether the user's subscription has expired (subscription/checkexpiration). */
    public void loadSubscription() {
        disposables.add(authRepository.apiService.isExpired()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscription::setValue, Throwable::printStackTrace));
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        disposables.clear();
    }
}
