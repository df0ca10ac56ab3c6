/*
 * Retrofit callback for loading the page after the current one in a PageKeyedDataSource. On a
 * successful response it gives the page's media list to the paging callback, together with a next
 * key computed from params.key and 1. A failure or an unsuccessful response delivers nothing, so
 * the paging library gets no result for that load.
 */
package app.paging.media;

import responses.MediaPageResponse;
import app.ui.handlers.ListenerHelpers;

import com.alsavex.alaelnet.data.local.entity.Media;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import retrofit2.Response;
import androidx.paging.PageKeyedDataSource;
import retrofit2.Call;
import retrofit2.Callback;


/**
 * Delivers the page after params.key; a() ignores its throwable and nothing is delivered.
 */
public final class AfterPageCallback implements Callback<MediaPageResponse> {

    public final PageKeyedDataSource.LoadCallback callback;
    public final PageKeyedDataSource.LoadParams params;

    public AfterPageCallback(PageKeyedDataSource.LoadParams params, PageKeyedDataSource.LoadCallback callback) {
        this.callback = callback;
        this.params = params;
    }

    @Override
    public void onFailure(@NotNull Call<MediaPageResponse> call, @NotNull Throwable t) {
    }

    @Override
    public void onResponse(@NotNull Call<MediaPageResponse> call, @NotNull Response<MediaPageResponse> response) {
        if (response.isSuccessful()) {
            // getData() supplies the media of this page, which are appended after the items
            // already loaded.
            List<Media> users = response.body().getData();
            // The key passed here is what the next loadAfter receives as params.key.
            Integer key = ListenerHelpers.addIntegers((Integer) params.key, 1);
            callback.onResult(users, key);
        }
    }
}
