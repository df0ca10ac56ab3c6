package repositories;

import androidx.lifecycle.MutableLiveData;

import api.Resource;
import auth.AuthResponse;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Puts the answer of a register call into state, from whatever thread it arrives on: a success
 * with the token, or an error.
 */
public final class RegisterCallback implements Observer<AuthResponse> {
    public final MutableLiveData<Resource<AuthResponse>> state;

    public RegisterCallback(MutableLiveData<Resource<AuthResponse>> state) {
        this.state = state;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(AuthResponse token) {
        state.postValue(Resource.success(token));
    }

    @Override
    public void onError(Throwable e) {
        state.postValue(Resource.error(null));
    }

    @Override
    public void onComplete() {
    }
}
