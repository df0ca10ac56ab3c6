package com.alsavex.alaelnet.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import api.ApiService;
import responses.MediaPageResponse;
import com.alsavex.alaelnet.data.local.entity.Media;
import com.alsavex.alaelnet.data.model.genres.GenresByID;
import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PageKeyedDataSource;
import androidx.paging.PagedList;
import java.io.IOException;
import java.util.Collections;
import java.util.List;
import repository.ContentRepository;

/**
 * The genre lists of the home screen's dialogs: setting genreType or selectedType switches the
 * list that is loaded for it.
 */
public class StreamingGenresViewModel extends ViewModel {

    public final ContentRepository repository;
    public final MutableLiveData<String> genreType = new MutableLiveData<>();
    public final MutableLiveData<String> selectedType = new MutableLiveData<>();
    public final CompositeDisposable disposables = new CompositeDisposable();

    public StreamingGenresViewModel(ContentRepository repository) {
        this.repository = repository;
    }

    /** The categories of the live streaming tab (categories/list). */
    public final MutableLiveData<GenresByID> streamingCategories = new MutableLiveData<>();

    public void loadStreamingCategories() {
        disposables.add(repository.apiService.getCategories(repository.settingsManager.getSettings().apiKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(streamingCategories::setValue, Throwable::printStackTrace));
    }

    /** The live channels of one category, page by page (categories/streaming/show). */
    public LiveData<PagedList<Media>> getStreamingByCategory(String id) {
        String code = repository.settingsManager.getSettings().apiKey;
        return new LivePagedListBuilder<>(new DataSource.Factory<Integer, Media>() {
            @Override
            public DataSource<Integer, Media> create() {
                return new StreamingCategoryDataSource(repository.apiService, id, code);
            }
        }, 12).build();
    }

    /** Pages of a streaming category, numbered from 1; an empty page ends the list. */
    static final class StreamingCategoryDataSource extends PageKeyedDataSource<Integer, Media> {
        final ApiService apiService;
        final String id;
        final String code;

        StreamingCategoryDataSource(ApiService apiService, String id, String code) {
            this.apiService = apiService;
            this.id = id;
            this.code = code;
        }

        List<Media> load(int page) {
            try {
                MediaPageResponse response = apiService.getStreamingCategory(id, code, page).execute().body();
                return response != null && response.getData() != null ? response.getData() : Collections.emptyList();
            } catch (IOException e) {
                return Collections.emptyList();
            }
        }

        @Override
        public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull LoadInitialCallback<Integer, Media> callback) {
            List<Media> items = load(1);
            callback.onResult(items, null, items.isEmpty() ? null : 2);
        }

        @Override
        public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Media> callback) {
            callback.onResult(Collections.emptyList(), null);
        }

        @Override
        public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Media> callback) {
            List<Media> items = load(params.key);
            callback.onResult(items, items.isEmpty() ? null : params.key + 1);
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        disposables.clear();
    }
}
