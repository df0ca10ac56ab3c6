package app.ui.browse

import androidx.arch.core.executor.ArchTaskExecutor
import androidx.paging.LivePagedListBuilder

/**
 * Maps a query string to a live paged list. The result is typed as Any, so callers must cast it.
 */
class PagedListFactory(val pager: NetworksPager) : (String) -> Any {
    // Builds the paged list for the given query: loads on the IO executor, delivers on the main thread.
    override fun invoke(input: String): Any {
        // Both flags are always passed as false here.
        val dataSourceFactory = pager.sourceProvider.createFactory(input, false, false)
        val config = pager.pagedListConfig
        // Page loads run on the IO executor, so they stay off the main thread.
        val ioExecutor = ArchTaskExecutor.getIOThreadExecutor()
        // Each call builds a new list and source, so queries never share paging state.
        return LivePagedListBuilder(dataSourceFactory, config)
            .setFetchExecutor(ioExecutor)
            .build()
    }
}
