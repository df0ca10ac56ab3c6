/*
 * Maps a network id to a LiveData of paged titles from the network-media endpoint. The factory
 * builds a page-keyed source whose keys are page numbers, starting at 1. Each load runs the call
 * synchronously and turns an IOException, a null body or null data into an empty list. An empty
 * page ends paging by returning a null next key.
 */
package app.ui.networks;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PageKeyedDataSource;
import androidx.paging.PagedList;

import com.alsavex.alaelnet.data.local.entity.Media;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function1;
import networks.NetworksAdapter;
import repository.ContentRepository;
import responses.MediaPageResponse;

/** A network's id to its titles (networks/media/show), page by page from 1; an empty page ends the list. */
public final class NetworkMoviesFunction implements Function1<String, LiveData<PagedList<Media>>> {
    public final NetworksAdapter adapter;

    public NetworkMoviesFunction(NetworksAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public LiveData<PagedList<Media>> invoke(String id) {
        ContentRepository repository = adapter.repository;
        // Read once per invoke, and every data source the factory creates reuses it, so a settings
        // change only reaches a later invoke.
        String code = repository.settingsManager.getSettings().apiKey;
        // The builder gets page size 12, but each page holds whatever the server returns.
        return new LivePagedListBuilder<>(new DataSource.Factory<Integer, Media>() {
            @NonNull
            @Override
            public DataSource<Integer, Media> create() {
                return new PageKeyedDataSource<Integer, Media>() {
                    List<Media> load(int page) {
                        try {
                            // execute() blocks; the paging library calls the load methods on its
                            // background fetch executor.
                            MediaPageResponse response = repository.apiService.getNetworkMediaShow(id, code, page).execute().body();
                            return response != null && response.getData() != null ? response.getData() : Collections.emptyList();
                        } catch (IOException e) {
                            return Collections.emptyList();
                        }
                    }

                    @Override
                    public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull LoadInitialCallback<Integer, Media> callback) {
                        List<Media> items = load(1);
                        // Page 1 loads first. A non-empty page makes 2 the next key, and an empty
                        // one ends the list at once.
                        callback.onResult(items, null, items.isEmpty() ? null : 2);
                    }

                    @Override
                    public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Media> callback) {
                        callback.onResult(Collections.emptyList(), null);
                    }

                    @Override
                    public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Media> callback) {
                        List<Media> items = load(params.key);
                        // For example, a non-empty page 3 yields key 4.
                        callback.onResult(items, items.isEmpty() ? null : params.key + 1);
                    }
                };
            }
        }, 12).build();
    }
}
