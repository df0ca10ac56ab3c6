package app.media.paging;

import com.alsavex.alaelnet.data.local.entity.Media;
import com.applovin.impl.et_2;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import responses.MediaPageResponse;

import retrofit2.Response;
import androidx.paging.PageKeyedDataSource;
import retrofit2.Call;
import retrofit2.Callback;


/**
 * Delivers a page fetched backwards, together with the key of the page before it.
 */
public final class PreviousPageCallback implements Callback<MediaPageResponse> {
    public final PageKeyedDataSource.LoadParams params;
    public final PageKeyedDataSource.LoadCallback callback;

    public PreviousPageCallback(PageKeyedDataSource.LoadParams params, PageKeyedDataSource.LoadCallback callback) {
        this.params = params;
        this.callback = callback;
    }

    @Override
    public final void onFailure(@NotNull Call<MediaPageResponse> call, @NotNull Throwable throwable) {
    }

    @Override
    public final void onResponse(@NotNull Call<MediaPageResponse> call, @NotNull Response<MediaPageResponse> response) {
        boolean successful = response.isSuccessful();
        Integer previousPage = null;
        if (successful) {
            // previousPage stays null when params.key is 1 or less, so the first page never reports
            // an earlier key. params.key must be a non-null Integer or the cast and unboxing throw.
            if (((Integer) this.params.key).intValue() > 1) {
                previousPage = et_2.d((Integer) this.params.key, 1);
            }
            List<Media> list = response.body().getData();
            this.callback.onResult(list, previousPage);
        }
    }
}
