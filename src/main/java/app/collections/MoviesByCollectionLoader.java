package app.collections;

import androidx.lifecycle.LiveData;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.alsavex.alaelnet.data.local.entity.Media;

import app.media.paging.MediaDataSourceFactory;
import kotlin.jvm.functions.Function1;

/**
 * Turns a collection id into the paged list of that collection's titles, with the adapter's page
 * settings.
 */
public final class MoviesByCollectionLoader implements Function1<String, LiveData<PagedList<Media>>> {
    public final CollectionsAdapter adapter;

    public MoviesByCollectionLoader(CollectionsAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public LiveData<PagedList<Media>> invoke(String collectionId) {
        return new LivePagedListBuilder<>(new MediaDataSourceFactory(collectionId, adapter.repository.settingsManager), adapter.itemSpacing).build();
    }
}
