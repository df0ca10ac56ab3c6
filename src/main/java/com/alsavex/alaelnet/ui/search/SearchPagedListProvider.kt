package com.alsavex.alaelnet.ui.search

import app.bridge.d0_2
import datasource.SearchDataSourceFactory
import kotlinx.coroutines.CoroutineDispatcher
import my.y0_2
import q.c_2
import w5.f_2
import w5.k0_2
import w5.p_2

/**
 * Builds the paged search results for a query, fetching on the IO executor
 * and notifying on the main thread executor.
 * */
class SearchPagedListProvider(@JvmField val holder: DiscoverStyleAdapter.MainViewHolder) :
    (String) -> Any {
    /**
     * fetchDispatcher goes to both paging source wrappers and is also the last argument of the
     * final builder, so fetching uses one dispatcher throughout. Notification uses a separate
     * dispatcher built from mainExecutor.
     */
    override fun invoke(query: String): Any {
        val settingsManager = holder.adapter.viewModel.settingsManager
        val sourceFactory = SearchDataSourceFactory(query, settingsManager)
        val config = holder.pagedListConfig
        val ioExecutor = c_2.g
        val fetchDispatcher: CoroutineDispatcher =
            d0_2.i(ioExecutor, "getIOThreadExecutor()", ioExecutor, "fetchDispatcher")
        val legacySourceFactory = f_2(fetchDispatcher, sourceFactory)
        val pagingSourceFactory = k0_2(fetchDispatcher, legacySourceFactory)
        val mainExecutor = c_2.f
        val notifyDispatcher = y0_2.b(mainExecutor)
        return p_2(config, pagingSourceFactory, notifyDispatcher, fetchDispatcher)
    }
}
