/*
 * Turns a key string into LiveData of a PagedList. The home fragment's repository builds a
 * data-source factory with both flags true, and LivePagedListBuilder pages it with
 * HomeFragment2.REQUEST_CONFIG, fetching on the arch I/O thread executor.
 */
package app.ui.listeners

import androidx.arch.core.executor.ArchTaskExecutor
import androidx.paging.LivePagedListBuilder
import androidx.paging.DataSource
import androidx.paging.PagedList
import androidx.lifecycle.LiveData

class DataSourceFactoryFunction(@JvmField val homeFragment: HomeFragment2) : Function1<String?, LiveData<PagedList<Any>>> {

    override fun invoke(p0: String?): LiveData<PagedList<Any>> {
        val boolean0 = true
        // The key is forwarded unchanged, null included.
        val factory = homeFragment.repository.createDataSourceFactory(p0 as String?, boolean0, boolean0)
        val el = HomeFragment2.REQUEST_CONFIG
        val ioExecutor = ArchTaskExecutor.getIOThreadExecutor()
        return LivePagedListBuilder(factory as DataSource.Factory<Any, Any>, el)
                .setFetchExecutor(ioExecutor)
                .build()
    }
}
