/*
 * Receives the Retrofit response for the first page of media and, when it succeeds, hands the
 * page's item list to the paging library's initial-load callback.
 */
package app.media.paging;

import com.alsavex.alaelnet.data.local.entity.Media;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import responses.MediaPageResponse;

import retrofit2.Response;
import androidx.paging.PageKeyedDataSource;
import retrofit2.Call;
import retrofit2.Callback;


public final class InitialLoadCallback implements Callback<MediaPageResponse> {
    public final PageKeyedDataSource.LoadInitialCallback callback;

    public InitialLoadCallback(PageKeyedDataSource.LoadInitialCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onFailure(@NotNull Call<MediaPageResponse> call, @NotNull Throwable throwable) {
    }

    @Override
    public final void onResponse(@NotNull Call<MediaPageResponse> call, @NotNull Response<MediaPageResponse> response) {
        // Only when response.isSuccessful() is set is the page passed on; otherwise the callback is never
        // called.
        if (response.isSuccessful()) {
            List<Media> list = response.body().getData();
            // Reports the first page with no previous key (null) and 2 as the next key. This
            // matches loadInitial's fixed request for page 1, so the library's next forward
            // request is for page 2.
            this.callback.onResult(list, null, 2);
        }
    }
}
