/*
 * Feeds a Paging 2 list with one genre's media, page by page over Retrofit. loadInitial asks for
 * page 1, and each loadAfter asks for the key the previous page handed on, so the keys run 1, 2, 3
 * and onward. Every request builds its API client anew and reads the api key from the current
 * settings.
 */
package datasource;

import androidx.annotation.NonNull;
import androidx.paging.PageKeyedDataSource;

import com.alsavex.alaelnet.data.local.entity.Media;

import api.ApiHolder;
import config.AdConfigProvider;
import responses.MediaPageResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Pages the media of the genre whose id is query (genres/media/show), with Integer page keys.
 */
public final class SearchDataSource extends PageKeyedDataSource<Integer, Media> {
    public final String query;
    public final AdConfigProvider settingsManager;

    public SearchDataSource(String query, AdConfigProvider settingsManager) {
        this.query = query;
        this.settingsManager = settingsManager;
    }

    /**
     * Both loads build their request here, so the genre id, the api key and the page number reach
     * the genre endpoint in one place. The call is only built here; enqueue then runs it
     * asynchronously.
     */
    public Call<MediaPageResponse> page(Integer page) {
        return ApiHolder.createApiService().getMediaGenre(query, settingsManager.getSettings().apiKey, page);
    }

    @Override
    public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull LoadInitialCallback<Integer, Media> callback) {
        page(1).enqueue(new Callback<MediaPageResponse>() {
            @Override
            public void onResponse(@NonNull Call<MediaPageResponse> call, @NonNull Response<MediaPageResponse> response) {
                if (response.isSuccessful()) {
                    // A null previous key means nothing is loaded before page 1, which is why
                    // loadBefore has no body. The 2 is the key that the first loadAfter receives.
                    callback.onResult(response.body().getData(), null, 2);
                }
            }

            @Override
            public void onFailure(@NonNull Call<MediaPageResponse> call, @NonNull Throwable t) {
            }
        });
    }

    @Override
    public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Media> callback) {
    }

    @Override
    public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Media> callback) {
        page(params.key).enqueue(new Callback<MediaPageResponse>() {
            @Override
            public void onResponse(@NonNull Call<MediaPageResponse> call, @NonNull Response<MediaPageResponse> response) {
                if (response.isSuccessful()) {
                    // For example, a call with key 2 delivers page 2 and hands on 3 for the next
                    // load.
                    callback.onResult(response.body().getData(), params.key + 1);
                }
            }

            @Override
            public void onFailure(@NonNull Call<MediaPageResponse> call, @NonNull Throwable t) {
            }
        });
    }
}
