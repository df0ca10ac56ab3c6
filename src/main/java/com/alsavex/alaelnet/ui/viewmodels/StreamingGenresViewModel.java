/*
 * Supplies the live streaming category list and three paged lists: the channels of one category,
 * the channels a search finds, and the titles of a media list type. Each paged list comes from a
 * LivePagedListBuilder over a factory that creates a fresh PageKeyedDataSource holding the
 * captured id or query and the API key. The sources call the API synchronously on Paging's
 * background fetch executor and report the keys that drive further loads. The category request is
 * the only Rx call and is kept in disposables.
 */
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
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import repository.ContentRepository;
import search.SearchResponse;
import androidx.lifecycle.Transformations;
import kotlin.jvm.functions.Function1;

/**
 * The genre lists of the home screen's dialogs: setting genreType or selectedType switches the
 * list that is loaded for it.
 */
public class StreamingGenresViewModel extends ViewModel {

    public final ContentRepository repository;
    public final MutableLiveData<String> genreType = new MutableLiveData<>();
    public final MutableLiveData<String> selectedType = new MutableLiveData<>();
    public final MutableLiveData<String> listKey = new MutableLiveData<>();
    /**
     * Holds the category request so that onCleared can dispose it; the paged lists do not use it.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    public StreamingGenresViewModel(ContentRepository repository) {
        this.repository = repository;
    }

    /** The categories of the live streaming tab (categories/list). */
    public final MutableLiveData<GenresByID> streamingCategories = new MutableLiveData<>();

    /**
     * The result replaces streamingCategories on the main thread. A failure is only printed, so
     * the previous value stays.
     */
    public void loadStreamingCategories() {
        disposables.add(repository.apiService.getCategories(repository.settingsManager.getSettings().apiKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(streamingCategories::setValue, Throwable::printStackTrace));
    }

    /** The live channels of one category, page by page (categories/streaming/show). */
    public LiveData<PagedList<Media>> getStreamingByCategory(String id) {
        // The key is read once here. The factory hands this same value to every data source it
        // creates, including those made after an invalidation, so a changed key only reaches lists
        // built by a later call.
        String code = repository.settingsManager.getSettings().apiKey;
        // Page size 12 only decides when Paging asks for more. Each load fetches one server page,
        // whatever size is requested.
        return new LivePagedListBuilder<>(new DataSource.Factory<Integer, Media>() {
            @Override
            public DataSource<Integer, Media> create() {
                return new StreamingCategoryDataSource(repository.apiService, id, code);
            }
        }, 12).build();
    }

    /** The live channels that the search (search/{query}) finds; null when it finds none. */
    public LiveData<PagedList<Media>> searchStreaming(String query) {
        String code = repository.settingsManager.getSettings().apiKey;
        LiveData<PagedList<Media>> pages = new LivePagedListBuilder<>(new DataSource.Factory<Integer, Media>() {
            @Override
            public DataSource<Integer, Media> create() {
                return new StreamingSearchDataSource(repository.apiService, query, code);
            }
        }, 12).build();
        // Runs on each new PagedList. Because the search source delivers everything in its first
        // load, emptiness here means no result had the streaming type.
        return Transformations.map(pages, (Function1<PagedList<Media>, PagedList<Media>>) list -> list.isEmpty() ? null : list);
    }

    /** The titles of a media list (media/{type}, e.g. seriesEpisodesAll or animesEpisodesAll), page by page. */
    public LiveData<PagedList<Media>> getMediaByType(String type) {
        String code = repository.settingsManager.getSettings().apiKey;
        return new LivePagedListBuilder<>(new DataSource.Factory<Integer, Media>() {
            @Override
            public DataSource<Integer, Media> create() {
                return new MediaTypeDataSource(repository.apiService, type, code);
            }
        }, 12).build();
    }

    /** Pages of a media list, numbered from 1; an empty page ends the list. */
    static final class MediaTypeDataSource extends PageKeyedDataSource<Integer, Media> {
        final ApiService apiService;
        final String type;
        final String code;

        MediaTypeDataSource(ApiService apiService, String type, String code) {
            this.apiService = apiService;
            this.type = type;
            this.code = code;
        }

        /**
         * Fetches one page synchronously. A null body, null data or an IOException yields an empty
         * list, which the callers treat as the end of the list.
         */
        List<Media> load(int page) {
            try {
                MediaPageResponse response = apiService.getMediaPageByType(type, code, page).execute().body();
                return response != null && response.getData() != null ? response.getData() : Collections.emptyList();
            } catch (IOException e) {
                return Collections.emptyList();
            }
        }

        @Override
        public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull LoadInitialCallback<Integer, Media> callback) {
            List<Media> items = load(1);
            // Passing no previous key means loadBefore is never asked for. The next key is 2
            // unless page 1 came back empty, in which case the list has no more pages.
            callback.onResult(items, null, items.isEmpty() ? null : 2);
        }

        @Override
        public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Media> callback) {
            // Returns nothing and no key, so the list ends at its start.
            callback.onResult(Collections.emptyList(), null);
        }

        @Override
        public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Media> callback) {
            // Example: key 3 loads page 3. If it has items the next key is 4; if page 3 is empty,
            // null is passed and loading stops after page 2.
            List<Media> items = load(params.key);
            callback.onResult(items, items.isEmpty() ? null : params.key + 1);
        }
    }

    /** The search's results of type "streaming", as one page. */
    static final class StreamingSearchDataSource extends PageKeyedDataSource<Integer, Media> {
        final ApiService apiService;
        final String query;
        final String code;

        StreamingSearchDataSource(ApiService apiService, String query, String code) {
            this.apiService = apiService;
            this.query = query;
            this.code = code;
        }

        @Override
        public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull LoadInitialCallback<Integer, Media> callback) {
            List<Media> items = new ArrayList<>();
            try {
                // Blocks the fetch thread until the search emits its first response. Errors
                // surface as runtime exceptions, are printed and leave the list empty.
                SearchResponse response = apiService.search(query, code).blockingFirst();
                if (response.getResults() != null) {
                    for (Media media : response.getResults()) {
                        // Keeps only results whose type is exactly "streaming"; a null type is
                        // simply dropped.
                        if ("streaming".equals(media.getType())) {
                            items.add(media);
                        }
                    }
                }
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
            // Null keys on both sides make this the only page, so Paging never calls loadBefore or
            // loadAfter for it.
            callback.onResult(items, null, null);
        }

        @Override
        public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Media> callback) {
            callback.onResult(Collections.emptyList(), null);
        }

        @Override
        public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Media> callback) {
            callback.onResult(Collections.emptyList(), null);
        }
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

        /**
         * Same one-page fetch as MediaTypeDataSource.load, but against the category endpoint for
         * this id.
         */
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
            // A first page with items gives next key 2. An empty first page gives null, so an
            // empty or unknown category shows an empty list.
            callback.onResult(items, null, items.isEmpty() ? null : 2);
        }

        @Override
        public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Media> callback) {
            callback.onResult(Collections.emptyList(), null);
        }

        @Override
        public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Media> callback) {
            List<Media> items = load(params.key);
            // Key k yields k + 1 while pages have items; the first empty page stops further loads.
            callback.onResult(items, items.isEmpty() ? null : params.key + 1);
        }
    }

    @Override
    protected void onCleared() {
        // Disposes the category request if it is still running.
        super.onCleared();
        disposables.clear();
    }
}
