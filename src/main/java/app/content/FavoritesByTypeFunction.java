package app.content;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PageKeyedDataSource;
import androidx.paging.PagedList;

import com.alsavex.alaelnet.data.local.entity.Media;

import java.util.Collections;

import app.paging.media.MediaDataSourceFactory;

/** A user id to the favourites of type: the user's on the server, or those kept on this device as one page. */
public final class FavoritesByTypeFunction implements kotlin.jvm.functions.Function1<String, LiveData<PagedList<Media>>> {
    public final FavoritesViewModel viewModel;
    public final String type;

    public FavoritesByTypeFunction(FavoritesViewModel viewModel, String type) {
        this.viewModel = viewModel;
        this.type = type;
    }

    @Override
    public LiveData<PagedList<Media>> invoke(String userId) {
        // With online favourites on and a signed-in user, the list is the user's server favourites of type.
        if (userId != null && viewModel.repository.settingsManager.getSettings().getFavoriteOnline() == 1) {
            return new LivePagedListBuilder<Integer, Media>(new MediaDataSourceFactory(userId, viewModel.repository.settingsManager, type, null), 12).build();
        }
        // The local rows are kept under the singular type (movie, serie, anime, streaming).
        String owner = type.replaceAll("s$", "");
        return new LivePagedListBuilder<>(new DataSource.Factory<Integer, Media>() {
            @NonNull
            @Override
            public DataSource<Integer, Media> create() {
                return new PageKeyedDataSource<Integer, Media>() {
                    @Override
                    public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull LoadInitialCallback<Integer, Media> callback) {
                        callback.onResult(viewModel.repository.favoritesDao.findByType(owner), null, null);
                    }

                    @Override
                    public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Media> callback) {
                        callback.onResult(Collections.emptyList(), null);
                    }

                    @Override
                    public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Media> callback) {
                        callback.onResult(Collections.emptyList(), null);
                    }
                };
            }
        }, 12).build();
    }
}
