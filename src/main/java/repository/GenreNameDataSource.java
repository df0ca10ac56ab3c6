/*
 * Loads one genre's titles for the paging library, requesting each page synchronously by its
 * number from 1. A page that comes back empty or fails gives a null next key, which stops loading.
 * Backward loads never return anything, because the list starts at page 1.
 */
package repository;

import androidx.annotation.NonNull;
import androidx.paging.PageKeyedDataSource;

import com.alsavex.alaelnet.data.local.entity.Media;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import api.ApiService;
import app.ui.AppConstants;
import responses.MediaPageResponse;

/** Pages of the titles of one genre, found by its name (genres/media/names), numbered from 1; an empty page ends the list. */
public final class GenreNameDataSource extends PageKeyedDataSource<Integer, Media> {
    public final ApiService apiService;
    public final String genreName;

    public GenreNameDataSource(ApiService apiService, String genreName) {
        this.apiService = apiService;
        this.genreName = genreName;
    }

    /**
     * Runs the request with execute(). A missing body, a null data list or an IOException all give
     * an empty list, so a failure looks the same as the end of the list.
     */
    List<Media> load(int page) {
        try {
            MediaPageResponse response = apiService.getMediaGenreByName(genreName, AppConstants.apiKey, page).execute().body();
            return response != null && response.getData() != null ? response.getData() : Collections.emptyList();
        } catch (IOException e) {
            return Collections.emptyList();
        }
    }

    @Override
    public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull LoadInitialCallback<Integer, Media> callback) {
        List<Media> items = load(1);
        // There is no previous key, since nothing comes before page 1. The next key is 2 unless
        // page 1 was empty; then null ends the list at once.
        callback.onResult(items, null, items.isEmpty() ? null : 2);
    }

    @Override
    public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Media> callback) {
        callback.onResult(Collections.emptyList(), null);
    }

    @Override
    public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Media> callback) {
        List<Media> items = load(params.key);
        // For example, if key 3 returns items the next key is 4, and if page 3 is empty the null
        // key ends paging.
        callback.onResult(items, items.isEmpty() ? null : params.key + 1);
    }
}
