package app.ui.browse

import app.dispatch.ExecutorDispatchers
import app.executor.TaskExecutors
import app.paging.DataSourceFactoryAdapter
import app.paging.DispatchingSourceFactory
import app.paging.LivePagedListData
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Maps a query string to a live paged list. The result is typed as Any, so callers must cast it.
 */
class PagedListFactory(val pager: NetworksPager) : (String) -> Any {
    // Builds the paged list for the given query: loads on the IO executor, delivers on the main thread.
    override fun invoke(input: String): Any {
        // Both flags are always passed as false here.
        val dataSourceFactory = pager.sourceProvider.createFactory(input, false, false)
        val config = pager.pagedListConfig
        val fetchDispatcher: CoroutineDispatcher =
            ExecutorDispatchers.fromExecutor(TaskExecutors.ioThreadExecutor)
        // The adapter and the paging source factory share one IO dispatcher, so page loads stay
        // off the main thread.
        val sourceFactory = DataSourceFactoryAdapter(fetchDispatcher, dataSourceFactory)
        val pagingSourceFactory = DispatchingSourceFactory(fetchDispatcher, sourceFactory)
        val mainDispatcher: CoroutineDispatcher =
            ExecutorDispatchers.fromExecutor(TaskExecutors.mainThreadExecutor)
        // Each call builds a new list and source, so queries never share paging state.
        return LivePagedListData(config, pagingSourceFactory, mainDispatcher, fetchDispatcher)
    }
}
