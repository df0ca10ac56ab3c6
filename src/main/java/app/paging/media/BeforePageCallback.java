package app.paging.media;

import responses.MediaPageResponse;

import com.alsavex.alaelnet.data.local.entity.Media;
import com.applovin.impl.et_2;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import retrofit2.Response;
import androidx.paging.PageKeyedDataSource;
import retrofit2.Call;
import retrofit2.Callback;


/**
 * Delivers the page before params.key; a() ignores its throwable and nothing is delivered.
 */
public final class BeforePageCallback implements Callback<MediaPageResponse> {

    public final PageKeyedDataSource.LoadParams params;
    public final PageKeyedDataSource.LoadCallback callback;

    public BeforePageCallback(PageKeyedDataSource.LoadParams params, PageKeyedDataSource.LoadCallback callback) {
        this.params = params;
        this.callback = callback;
    }

    @Override
    public void onFailure(@NotNull Call<MediaPageResponse> call, @NotNull Throwable t) {
    }

    @Override
    public void onResponse(@NotNull Call<MediaPageResponse> call, @NotNull Response<MediaPageResponse> response) {
        if (response.isSuccessful()) {
            // params.key must be a non-null Integer or the unboxing throws; at 1 or below the key
            // passed on is null.
            Integer key = ((Integer) params.key).intValue() > 1 ? et_2.d((Integer) params.key, 1) : null;
            List<Media> users = response.body().getData();
            callback.onResult(users, key);
        }
    }
}
