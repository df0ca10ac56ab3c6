package app.content;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PageKeyedDataSource;
import androidx.paging.PagedList;

import com.alsavex.alaelnet.data.local.entity.Media;

import java.util.Collections;

/** A user id to the local favourites of type (kept on this device), as one page. */
public final class FavoritesByTypeFunction implements kotlin.jvm.functions.Function1<String, LiveData<PagedList<Media>>> {
    public final FavoritesViewModel viewModel;
    public final String type;

    public FavoritesByTypeFunction(FavoritesViewModel viewModel, String type) {
        this.viewModel = viewModel;
        this.type = type;
    }

    @Override
    public LiveData<PagedList<Media>> invoke(String userId) {
        return new LivePagedListBuilder<>(new DataSource.Factory<Integer, Media>() {
            @NonNull
            @Override
            public DataSource<Integer, Media> create() {
                return new PageKeyedDataSource<Integer, Media>() {
                    @Override
                    public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull LoadInitialCallback<Integer, Media> callback) {
                        callback.onResult(viewModel.repository.favoritesDao.findByType(type), null, null);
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
