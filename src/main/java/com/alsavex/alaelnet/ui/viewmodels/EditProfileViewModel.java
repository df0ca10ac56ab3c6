package com.alsavex.alaelnet.ui.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.alsavex.alaelnet.data.model.auth.UserAuthInfo;

import api.Resource;
import okhttp3.MultipartBody;
import repository.AuthRepository;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The account edit screen's calls: its save click reaches account/update through repository, and
 * the avatar goes to user/avatar.
 */
public class EditProfileViewModel extends ViewModel {

    public final AuthRepository repository;

    public EditProfileViewModel(AuthRepository repository) {
        this.repository = repository;
    }

    /** Uploads the avatar image; the result is a success with the updated user, or an error. */
    public LiveData<Resource<UserAuthInfo>> uploadAvatar(MultipartBody.Part image) {
        MutableLiveData<Resource<UserAuthInfo>> result = new MutableLiveData<>();
        repository.apiService.uploadAvatar(image).enqueue(new Callback<UserAuthInfo>() {
            @Override
            public void onResponse(Call<UserAuthInfo> call, Response<UserAuthInfo> response) {
                result.setValue(response.isSuccessful() ? Resource.success(response.body()) : Resource.error(null));
            }

            @Override
            public void onFailure(Call<UserAuthInfo> call, Throwable t) {
                result.setValue(Resource.error(null));
            }
        });
        return result;
    }
}
