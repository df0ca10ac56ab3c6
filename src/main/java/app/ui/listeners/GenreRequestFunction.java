/*
 * Turns a genre name into a LiveData that starts without a value and is filled later by an
 * asynchronous request for page 1 of that genre's media. Each invoke issues its own request and
 * returns its own LiveData, so nothing is cached between names.
 */
package app.ui.listeners;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.alsavex.alaelnet.data.local.entity.Media;

import java.util.List;

import app.ui.AppConstants;
import responses.MediaPageResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import kotlin.jvm.functions.Function1;

/** Maps the picked genre name to the first page of titles of that genre (genres/media/names). */
public final class GenreRequestFunction implements Function1<String, LiveData<List<Media>>> {
    public final HomeFragment2 fragment;

    public GenreRequestFunction(HomeFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final LiveData<List<Media>> invoke(String genreName) {
        MutableLiveData<List<Media>> media = new MutableLiveData<>();
        // enqueue returns at once; Retrofit on Android runs the callback on the main thread, which
        // is why setValue rather than postValue is used below.
        fragment.repository.apiService.getMediaGenreByName(genreName, AppConstants.apiKey, 1).enqueue(new Callback<MediaPageResponse>() {
            @Override
            public void onResponse(@NonNull Call<MediaPageResponse> call, @NonNull Response<MediaPageResponse> response) {
                // A response without a body, such as an HTTP error, leaves the LiveData unset, so
                // observers never receive anything for that name.
                if (response.body() != null) {
                    media.setValue(response.body().getData());
                }
            }

            // Network failures are swallowed as well: the LiveData simply never emits.
            @Override
            public void onFailure(@NonNull Call<MediaPageResponse> call, @NonNull Throwable t) {
            }
        });
        return media;
    }
}
