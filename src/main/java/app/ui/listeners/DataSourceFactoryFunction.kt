package app.ui.listeners

import app.bridge.DispatcherFactory

class DataSourceFactoryFunction(@JvmField val homeFragment: HomeFragment2) : Function1<Any?, Any?> {

    /**
     * p0 must be a String or null. Both flags are true here, which is the only difference from
     * EpisodesDataSourceFunction.
     */
    override fun invoke(p0: Any?): Any? {
        val boolean0 = true
        val factory = homeFragment.repository.createDataSourceFactory(p0 as String?, boolean0, boolean0)
        val el = HomeFragment2.REQUEST_CONFIG
        val ioExecutor = q.c_2.g
        val unboundedIO = DispatcherFactory.fromExecutor(ioExecutor, "getIOThreadExecutor()", ioExecutor, "fetchDispatcher")
        val sourceFactory = w5.f_2(unboundedIO, factory as w5.e_2.b_2)
        val source = w5.k0_2(unboundedIO, sourceFactory)
        val mainExecutor = q.c_2.f
        return w5.p_2(
                el, source, my.y0_2.b(mainExecutor),
                unboundedIO
        )
    }
}
