package com.alsavex.alaelnet.ui.search

import datasource.SearchDataSourceFactory
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.paging.LivePagedListBuilder

/**
 * Builds the paged search results for a query, fetching on the IO executor
 * and notifying on the main thread executor.
 * */
class SearchPagedListProvider(@JvmField val holder: DiscoverStyleAdapter.MainViewHolder) :
    (String) -> Any {
    /**
     * Pages are fetched on the IO thread executor; the list is delivered on the main thread.
     */
    override fun invoke(query: String): Any {
        val settingsManager = holder.adapter.viewModel.settingsManager
        val sourceFactory = SearchDataSourceFactory(query, settingsManager)
        val config = holder.pagedListConfig
        val ioExecutor = ArchTaskExecutor.getIOThreadExecutor()
        return LivePagedListBuilder(sourceFactory, config)
            .setFetchExecutor(ioExecutor)
            .build()
    }
}
