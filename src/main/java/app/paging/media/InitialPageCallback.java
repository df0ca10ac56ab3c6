/*
 * Retrofit callback for the first page of a PageKeyedDataSource. On success it passes the media
 * list to the initial-load callback with no previous key and 2 as the next key, which matches the
 * page 1 request made by MediaPageDataSource.loadInitial.
 */
package app.paging.media;

import responses.MediaPageResponse;

import com.alsavex.alaelnet.data.local.entity.Media;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import retrofit2.Response;
import androidx.paging.PageKeyedDataSource;
import retrofit2.Call;
import retrofit2.Callback;


public final class InitialPageCallback implements Callback<MediaPageResponse> {

    public final PageKeyedDataSource.LoadInitialCallback callback;

    public InitialPageCallback(PageKeyedDataSource.LoadInitialCallback callback) {
        this.callback = callback;
    }

    @Override public void onFailure(@NotNull Call<MediaPageResponse> call, @NotNull Throwable t) {
    }

    @Override public void onResponse(@NotNull Call<MediaPageResponse> call, @NotNull Response<MediaPageResponse> response) {
        // Data is passed on only when response.isSuccessful() is true; otherwise nothing is delivered.
        if (response.isSuccessful()) {
            List<Media> users = response.body().getData();
            // A null previous key tells the paging library there is nothing before this page, and
            // 2 makes the first loadAfter ask for page 2.
            callback.onResult(users, null, 2);
        }
    }
}
