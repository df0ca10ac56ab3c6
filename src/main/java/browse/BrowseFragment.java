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
import com.alsavex.alaelnet.data.model.genres.Genre;
import com.alsavex.alaelnet.di.Injectable;
import com.alsavex.alaelnet.ui.search.ScreenObserver;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import api.ApiService;
import app.ads.MediaAdapter2;
import app.binding.layouts.FragmentBrowseBinding;
import app.ui.AppConstants;
import repository.ContentRepository;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import responses.MediaPageResponse;
import retrofit2.Call;

/**
 * The browse tab: the movies, series or animes (chosen with tabs) in a paged grid: all of them
 * (genres/{type}/all), all of them in a sort order, or those of one genre.
 */
public class BrowseFragment extends Fragment implements Injectable {

    /** The API's type segments, in tab order. */
    public static final String[] TYPES = {"movies", "series", "animes"};

    @Inject
    public ContentRepository repository;
    public FragmentBrowseBinding binding;
    public MediaAdapter2 adapter;
    /** The sort spinner's position: 0 all genres, 1 latest added, 2 rating, 3 year, 4 views. */
    public int sort;
    /** The genre picked last, or null while a sort order is shown. */
    public Genre genre;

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
        BrowsePageLoader loader = new BrowsePageLoader(this);
        binding.browseTabs.addOnTabSelectedListener(loader);
        // The sort entries in the genres screens' order; a spinner's first selection is no pick.
        binding.sortSpinner.setItem(Arrays.asList(getString(R.string.all_genres), getString(R.string.latest_added),
                getString(R.string.by_rating), getString(R.string.by_year), getString(R.string.by_views)));
        binding.sortSpinner.setSelection(0, false);
        binding.sortSpinner.setOnItemSelectedListener(loader);
        repository.apiService.getGenresList(AppConstants.apiKey).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(genres -> {
                    // The genre picker reads its hint until a genre is picked.
                    binding.genresSpinner.setHint(getString(R.string.genres));
                    binding.genresSpinner.setItem(genres.getGenres());
                    binding.genresSpinner.setSelection(0, false);
                    binding.genresSpinner.setOnItemSelectedListener(loader);
                }, Throwable::printStackTrace);
        return binding.root;
    }

    /** The type of the selected tab. */
    public String type() {
        return TYPES[binding.browseTabs.getSelectedTabPosition()];
    }

    /** One page of the titles of type of genre, or in sort order when genre is null. */
    public Call<MediaPageResponse> page(String type, int sort, Genre genre, int page) {
        ApiService api = repository.apiService;
        String code = AppConstants.apiKey;
        if (genre != null) return api.getMediaLibraryGenreShow(String.valueOf(genre.getId()), type, code, page);
        boolean movies = type.equals("movies"), series = type.equals("series");
        switch (sort) {
            case 1:
                return movies ? api.getLatestMovies(code, page) : series ? api.getLatestSeries(code, page) : api.getLatestAnimes(code, page);
            case 2:
                return movies ? api.getMoviesByRating(code, page) : series ? api.getSeriesByRating(code, page) : api.getAnimesByRating(code, page);
            case 3:
                return movies ? api.getMoviesByYear(code, page) : series ? api.getSeriesByYear(code, page) : api.getAnimesByYear(code, page);
            case 4:
                return movies ? api.getMoviesByViews(code, page) : series ? api.getSeriesByViews(code, page) : api.getAnimesByViews(code, page);
            default:
                return api.getGenresByType(type, code, page);
        }
    }

    /** The titles of type as picked, page by page from 1; an empty page ends the list. */
    public LiveData<PagedList<Media>> load(String type) {
        int sort = this.sort;
        Genre genre = this.genre;
        return new LivePagedListBuilder<>(new DataSource.Factory<Integer, Media>() {
            @Override
            public DataSource<Integer, Media> create() {
                return new PageKeyedDataSource<Integer, Media>() {
                    List<Media> page(int page) {
                        try {
                            MediaPageResponse response = BrowseFragment.this.page(type, sort, genre, page).execute().body();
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
