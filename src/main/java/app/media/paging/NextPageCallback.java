/*
 * Retrofit callback for a page loaded after the current one. On a successful response it passes
 * the page's media list to the paging library together with the key to request next.
 */
package app.media.paging;

import com.alsavex.alaelnet.data.local.entity.Media;

import java.util.List;

import app.ui.handlers.ListenerHelpers;

import org.jetbrains.annotations.NotNull;

import responses.MediaPageResponse;

import retrofit2.Response;
import androidx.paging.PageKeyedDataSource;
import retrofit2.Call;
import retrofit2.Callback;


public final class NextPageCallback implements Callback<MediaPageResponse> {
    public final PageKeyedDataSource.LoadCallback callback;
    public final PageKeyedDataSource.LoadParams params;

    public NextPageCallback(PageKeyedDataSource.LoadParams params, PageKeyedDataSource.LoadCallback callback) {
        this.callback = callback;
        this.params = params;
    }

    @Override
    public final void onFailure(@NotNull Call<MediaPageResponse> call, @NotNull Throwable throwable) {
    }

    @Override
    public final void onResponse(@NotNull Call<MediaPageResponse> call, @NotNull Response<MediaPageResponse> response) {
        if (response.isSuccessful()) {
            MediaPageResponse mediaPageResponse = response.body();
            List<Media> list = mediaPageResponse.getData();
            // The next key is derived from the key just requested and 1. params.key must be an
            // Integer, or the cast throws ClassCastException.
            Integer nextPage = ListenerHelpers.addIntegers((Integer) this.params.key, 1);
            // Every successful page reports a next key, whatever the size of its list.
            this.callback.onResult(list, nextPage);
        }
    }
}
