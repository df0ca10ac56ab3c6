package app.ui.listeners

import app.bridge.DispatcherFactory

class EpisodesDataSourceFunction(@JvmField val homeFragment: HomeFragment2) : Function1<Any?, Any?> {

    /**
     * This is the same pipeline as DataSourceFactoryFunction except the third flag is false.
     * Fetching runs on the I/O dispatcher built from q.c_2.g.
     */
    override fun invoke(p0: Any?): Any? {
        val boolean0 = true
        val newSeason = false
        val factory = homeFragment.repository.createDataSourceFactory(p0 as String?, boolean0, newSeason)
        val el = HomeFragment2.REQUEST_CONFIG
        val ioExecutor = q.c_2.g
        val unboundedIO = DispatcherFactory.fromExecutor(ioExecutor, "getIOThreadExecutor()", ioExecutor, "fetchDispatcher")
        val sourceFactory = w5.f_2(unboundedIO, factory as w5.e_2.b_2)
        val source = w5.k0_2(unboundedIO, sourceFactory)
        val mainExecutor = q.c_2.f
        return w5.p_2(
                el, source, my.y0_2.b(
                mainExecutor), unboundedIO
        )
    }

}
