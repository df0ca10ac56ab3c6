package browse;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PageKeyedDataSource;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.data.local.entity.Media;
import com.alsavex.alaelnet.di.Injectable;
import com.alsavex.alaelnet.ui.search.ScreenObserver;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import app.ads.MediaAdapter2;
import app.binding.layouts.FragmentBrowseBinding;
import app.ui.AppConstants;
import repository.ContentRepository;
import responses.MediaPageResponse;

/**
 * The browse tab: all movies, series or animes (genres/{type}/all), chosen with tabs, in a paged
 * grid.
 */
public class BrowseFragment extends Fragment implements Injectable {

    /** The API's type segments, in tab order. */
    public static final String[] TYPES = {"movies", "series", "animes"};

    @Inject
    public ContentRepository repository;
    public FragmentBrowseBinding binding;
    public MediaAdapter2 adapter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentBrowseBinding.inflate(inflater, container);
        adapter = new MediaAdapter2(requireContext());
        binding.list.setLayoutManager(new GridLayoutManager(requireContext(), 3));
        binding.list.setAdapter(adapter);
        binding.browseTabs.addTab(binding.browseTabs.newTab().setText(R.string.movies));
        binding.browseTabs.addTab(binding.browseTabs.newTab().setText(R.string.series));
        binding.browseTabs.addTab(binding.browseTabs.newTab().setText(R.string.animes));
        // The first tab is selected already; kind 2 is ScreenObserver's browse branch.
        load(TYPES[0]).observe(getViewLifecycleOwner(), new ScreenObserver(this, 2));
        binding.browseTabs.addOnTabSelectedListener(new BrowsePageLoader(this));
        return binding.root;
    }

    /** All titles of type, page by page from 1; an empty page ends the list. */
    public LiveData<PagedList<Media>> load(String type) {
        return new LivePagedListBuilder<>(new DataSource.Factory<Integer, Media>() {
            @Override
            public DataSource<Integer, Media> create() {
                return new PageKeyedDataSource<Integer, Media>() {
                    List<Media> page(int page) {
                        try {
                            MediaPageResponse response = repository.apiService.getGenresByType(type, AppConstants.apiKey, page).execute().body();
                            return response != null && response.getData() != null ? response.getData() : Collections.emptyList();
                        } catch (IOException e) {
                            return Collections.emptyList();
                        }
                    }

                    @Override
                    public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull LoadInitialCallback<Integer, Media> callback) {
                        List<Media> items = page(1);
                        callback.onResult(items, null, items.isEmpty() ? null : 2);
                    }

                    @Override
                    public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Media> callback) {
                        callback.onResult(Collections.emptyList(), null);
                    }

                    @Override
                    public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Media> callback) {
                        List<Media> items = page(params.key);
                        callback.onResult(items, items.isEmpty() ? null : params.key + 1);
                    }
                };
            }
        }, 12).build();
    }
}
