/*
 * Turns each query into a LiveData of paged cast lists that LivePagedListBuilder drives with page
 * size 12. invoke runs loadInitial once and then loadAfter as the list scrolls. Every data source
 * the factory creates makes blocking API calls and passes the next page number on. A new query
 * builds a whole new factory, so pages from different queries never mix.
 */
package app.ui.casters.functions;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PageKeyedDataSource;
import androidx.paging.PagedList;

import com.alsavex.alaelnet.data.model.credits.Cast;
import com.alsavex.alaelnet.ui.viewmodels.CastersViewModel;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function1;
import repository.ContentRepository;

/**
 * switchMap function for CastersViewModel.searchQuery; kind 0 (the only one used) maps the query
 * (e.g. "allCasters") to its casters (genres/{query}/all), page by page from 1; an empty page ends the list.
 */
public final class CastersQueryFunction implements Function1<String, LiveData<PagedList<Cast>>> {
    public final CastersViewModel viewModel;
    public final int kind;

    public CastersQueryFunction(CastersViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public LiveData<PagedList<Cast>> invoke(String query) {
        ContentRepository repository = viewModel.repository;
        // Read once here, not inside load, so a settings change after invoke does not reach this
        // list's later pages.
        String code = repository.settingsManager.getSettings().apiKey;
        return new LivePagedListBuilder<>(new DataSource.Factory<Integer, Cast>() {
            @NonNull
            @Override
            public DataSource<Integer, Cast> create() {
                return new PageKeyedDataSource<Integer, Cast>() {
                    List<Cast> load(int page) {
                        try {
                            // Blocks the paging thread; a null body or null data both become an
                            // empty list.
                            Cast response = repository.apiService.getCastGenres(query, code, page).execute().body();
                            return response != null && response.getData() != null ? response.getData() : Collections.emptyList();
                        } catch (IOException e) {
                            // A network failure looks the same as an exhausted list: an empty
                            // page, which stops further loading.
                            return Collections.emptyList();
                        }
                    }

                    @Override
                    public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull LoadInitialCallback<Integer, Cast> callback) {
                        List<Cast> items = load(1);
                        // Example: 20 casters on page 1 give next key 2; no casters give null and
                        // the list is complete.
                        callback.onResult(items, null, items.isEmpty() ? null : 2);
                    }

                    @Override
                    public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Cast> callback) {
                        // Lists start at page 1 and only page forward, so nothing comes before.
                        callback.onResult(Collections.emptyList(), null);
                    }

                    @Override
                    public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Cast> callback) {
                        List<Cast> items = load(params.key);
                        // Example: key 2 with results hands on 3; an empty page 2 passes null and
                        // ends the list.
                        callback.onResult(items, items.isEmpty() ? null : params.key + 1);
                    }
                };
            }
        }, 12).build();
    }
}
