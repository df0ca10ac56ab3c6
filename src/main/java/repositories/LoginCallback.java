package repositories;

import androidx.lifecycle.MutableLiveData;

import com.alsavex.alaelnet.data.model.auth.UserAuthInfo;

import api.Resource;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Puts the answer of an account call into state: a success with the user, or an error.
 */
public final class LoginCallback implements Callback<UserAuthInfo> {
    public final MutableLiveData<Resource<UserAuthInfo>> state;

    public LoginCallback(MutableLiveData<Resource<UserAuthInfo>> state) {
        this.state = state;
    }

    @Override
    public void onResponse(Call<UserAuthInfo> call, Response<UserAuthInfo> response) {
        state.setValue(response.isSuccessful() ? Resource.success(response.body()) : Resource.error(null));
    }

    @Override
    public void onFailure(Call<UserAuthInfo> call, Throwable t) {
        state.setValue(Resource.error(null));
    }
}
