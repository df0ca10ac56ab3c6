/*
 * Turns a key string into LiveData of a PagedList from the home fragment's repository. Each call
 * runs a new LivePagedListBuilder, so each call returns a fresh LiveData.
 */
package app.ui.listeners

import androidx.arch.core.executor.ArchTaskExecutor
import androidx.paging.LivePagedListBuilder
import androidx.paging.DataSource
import androidx.paging.PagedList
import androidx.lifecycle.LiveData

class EpisodesDataSourceFunction(@JvmField val homeFragment: HomeFragment2) : Function1<String?, LiveData<PagedList<Any>>> {

    /**
     * This is the same pipeline as DataSourceFactoryFunction except the third flag is false.
     * Fetching runs on ArchTaskExecutor.getIOThreadExecutor().
     */
    override fun invoke(p0: String?): LiveData<PagedList<Any>> {
        val boolean0 = true
        val newSeason = false
        // The key is passed as given, null included.
        val factory = homeFragment.repository.createDataSourceFactory(p0 as String?, boolean0, newSeason)
        // REQUEST_CONFIG is the same one DataSourceFactoryFunction uses, so both lists page with
        // one set of settings.
        val el = HomeFragment2.REQUEST_CONFIG
        val ioExecutor = ArchTaskExecutor.getIOThreadExecutor()
        return LivePagedListBuilder(factory as DataSource.Factory<Any, Any>, el)
                .setFetchExecutor(ioExecutor)
                .build()
    }

}
