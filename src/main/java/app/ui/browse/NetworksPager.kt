/*
 * Holds the paging settings and the page source for one network's titles. Source.createFactory
 * binds a network name into a factory, and each data source it creates fetches pages synchronously
 * with the apiKey from the current settings. The first load asks for page 1 and every later load
 * asks for the key it was handed, passing key + 1 onward until a page comes back empty.
 * sourceProvider is lateinit, so it must be assigned before anything reads it.
 */
package app.ui.browse

import androidx.paging.DataSource
import androidx.paging.PageKeyedDataSource
import androidx.paging.PagedList
import com.alsavex.alaelnet.data.local.entity.Media
import repository.ContentRepository

/**
 * Paging setup of the networks screen: where a network's titles come from (sourceProvider, set by
 * whoever pages them) and how they are paged (12 a page, no placeholders).
 */
class NetworksPager {

    lateinit var sourceProvider: Source

    /**
     * The loads below ignore the requested sizes, so these twelves only decide how close to the
     * end the next page is requested.
     */
    val pagedListConfig: PagedList.Config = PagedList.Config.Builder()
        .setEnablePlaceholders(false)
        .setPageSize(12)
        .setPrefetchDistance(12)
        .setInitialLoadSizeHint(12)
        .build()

    /** The titles of one network, by its name (networks/media/names), page by page from 1. */
    class Source(val repository: ContentRepository) {
        fun createFactory(name: String, first: Boolean, second: Boolean): DataSource.Factory<Int, Media> =
            object : DataSource.Factory<Int, Media>() {
                override fun create(): DataSource<Int, Media> = object : PageKeyedDataSource<Int, Media>() {
                    // Blocks the paging thread; an IOException or a null body gives an empty list,
                    // which the loads treat as the end.
                    fun load(page: Int): List<Media> = try {
                        repository.apiService.getNetworkMediaByName(name, repository.settingsManager.getSettings().apiKey, page)
                            .execute().body()?.data ?: emptyList()
                    } catch (e: java.io.IOException) {
                        emptyList()
                    }

                    override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, Media>) {
                        val items = load(1)
                        // Example: page 1 with 12 titles passes next key 2; an empty page 1 passes
                        // null, so no later page is asked for.
                        callback.onResult(items, null, if (items.isEmpty()) null else 2)
                    }

                    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, Media>) {
                        // Previous key is null from the start, so nothing ever precedes page 1.
                        callback.onResult(emptyList(), null)
                    }

                    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, Media>) {
                        val items = load(params.key)
                        // Example: key 3 with titles hands on 4; an empty page 3 ends the list.
                        callback.onResult(items, if (items.isEmpty()) null else params.key + 1)
                    }
                }
            }
    }
}
