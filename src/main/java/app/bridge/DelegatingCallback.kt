package app.bridge

import android.content.Context
import android.view.View
import com.amazon.aps.shared.util.ApsAsyncUtil
import com.alsavex.alaelnet.ui.player.activities.EasyPlexMainPlayer
import com.alsavex.alaelnet.ui.viewmodels.SerieDetailViewModel
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalSnappingRecyclerView
import com.paypal.pyplcheckout.ui.feature.home.customviews.SnappingRecyclerView
import io.bidmachine.AdProcessCallback
import io.bidmachine.Executable
import io.bidmachine.utils.BMError

/**
 * Each interface method casts owner to the type it needs, so an instance works only through the
 * interface that matches its owner; any other call throws ClassCastException.
 */
class DelegatingCallback(@JvmField val owner: Any) : k6.c_2.c_3, ApsAsyncUtil.ApsReturnRunnable<Any?>, com.criteo.publisher.s_2.a_2<Any?>, SnappingRecyclerView.OnViewSelectedListener, Executable<Any?>, iu.a_2, iu.c_2<Any?> {
    override fun a(configuration: k6.c_2.b_2): k6.c_2 {
     val c = (owner as Context)
     // A configuration without a callback is rejected before anything is built.
     val callback: k6.c_2.a_2 = configuration.c ?: throw IllegalArgumentException("Must set a callback to create the configuration.")
     val str = configuration.b
     // A null or empty database name throws; this check runs after the callback check.
     if (str == null || str.length == 0) {
      throw IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.")
     }
     // the configuration built here is not used; the helper below gets the same values directly
     k6.c_2.b_2(c, str, callback, true, true)
     return l6.d_2(c, str, callback, true, true)
    }

    override fun run() {
       // This saves the player's watch history through its repository on whatever thread calls
       // run().
       val player = owner as EasyPlexMainPlayer
       player.dataRepository.save(player.watchHistory)
    }

    override fun a_6(): Any? {
       return com.criteo.publisher.s_2.U1(owner as com.criteo.publisher.s_2)
    }

    override fun run_2(): Any? {
      return ApsAsyncUtil.e(owner)
    }

    override fun accept(t: Any?) {
      // The cast only checks the owner's type; the error is logged and nothing else happens.
      owner as SerieDetailViewModel
      w20.a_2.a.f("In onError()%s", (t as Throwable).message)
    }

    override fun onSelected(view: View?, position: Int) {
      PayPalSnappingRecyclerView.b(owner as PayPalSnappingRecyclerView, view, position)
    }

    override fun execute(bmNetworkAdapter: Any?) {
      io.bidmachine.b_2.d_2.a(owner as BMError?, bmNetworkAdapter as AdProcessCallback?)
    }

}
