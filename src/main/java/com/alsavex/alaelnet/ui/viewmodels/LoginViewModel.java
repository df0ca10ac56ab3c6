package com.alsavex.alaelnet.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import auth.AuthResponse;
import com.alsavex.alaelnet.data.model.auth.UserAuthInfo;
import auth.SubscriptionStatus;
import repository.AuthRepository;
import responses.CommentModel;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The account state shared by the home, details and login screens: the favourite status of the
 * title on screen (filled by the details screens' observers), the subscription checks and the
 * login screen's password-reset mail.
 */
public class LoginViewModel extends ViewModel {

    public final AuthRepository authRepository;
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final MutableLiveData<CommentModel> favoriteStatus = new MutableLiveData<>();
    public final MutableLiveData<CommentModel> movieStatus = new MutableLiveData<>();
    public final MutableLiveData<CommentModel> statusData = new MutableLiveData<>();
    public final MutableLiveData<CommentModel> subscription = new MutableLiveData<>();
    public final MutableLiveData<SubscriptionStatus> stripeSubscription = new MutableLiveData<>();
    /** The answer to the reset mail asked for by checkEmail; null when the request failed. */
    public final MutableLiveData<AuthResponse> emailResult = new MutableLiveData<>();
    /** The user after an expired subscription was ended on the server. */
    public final MutableLiveData<UserAuthInfo> loginState = new MutableLiveData<>();
    /** The user as the server now has it, after an expired subscription was seen. */
    public final MutableLiveData<UserAuthInfo> tokenResult = new MutableLiveData<>();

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

    /** Ends the expired subscription on the server (cancelSubscription); the user it leaves goes to loginState. */
    public void clearState() {
        disposables.add(authRepository.apiService.cancelSubscription()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(loginState::setValue, Throwable::printStackTrace));
    }

    /** Loads the signed-in user again (user) into tokenResult. */
    public void refreshToken() {
        disposables.add(authRepository.apiService.getUser()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tokenResult::setValue, Throwable::printStackTrace));
    }

    /** Stripe subscriptions are checked on the server; the client has nothing to set up first. */
    public void initStripe() {
    }

    /** Asks whether the account holds a Stripe subscription (account/isSubscribed). */
    public void loadStripeSubscription() {
        disposables.add(authRepository.apiService.checkSubscribed()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(stripeSubscription::setValue, Throwable::printStackTrace));
    }

    /** Sends the password-reset mail to email (password/email). */
    public void checkEmail(String email) {
        authRepository.apiService.requestPasswordReset(email).enqueue(new Callback<AuthResponse>() {
            @Override
            public void onResponse(Call<AuthResponse> call, Response<AuthResponse> response) {
                emailResult.setValue(response.isSuccessful() ? response.body() : null);
            }

            @Override
            public void onFailure(Call<AuthResponse> call, Throwable t) {
                emailResult.setValue(null);
            }
        });
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        disposables.clear();
    }
}
