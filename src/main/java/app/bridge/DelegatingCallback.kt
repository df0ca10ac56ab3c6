/*
 * Adapts one stored owner object to several unrelated callback interfaces, so a single instance
 * can act as, for example, an SQLite open-helper factory, an async return runnable, a
 * view-selection listener, a BidMachine executable, an Rx action or an Rx consumer. Every override
 * except run_2 casts owner to the type that method needs and then forwards to it. So owner must
 * match whichever interface the instance is used through, and using it through another fails with
 * ClassCastException. owner is the only state held.
 */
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
import timber.log.Timber
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory

class DelegatingCallback(@JvmField val owner: Any) : SupportSQLiteOpenHelper.Factory, ApsAsyncUtil.ApsReturnRunnable<Any?>, com.criteo.publisher.s_2.a_2<Any?>, SnappingRecyclerView.OnViewSelectedListener, Executable<Any?>, io.reactivex.functions.Action, io.reactivex.functions.Consumer<Any?> {
    /**
     * owner must be a Context. The method throws IllegalArgumentException and builds nothing when
     * the configuration has no callback or its name is null or empty.
     */
    override fun create(configuration: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper {
     val c = (owner as Context)
     val callback: SupportSQLiteOpenHelper.Callback = configuration.callback ?: throw IllegalArgumentException("Must set a callback to create the configuration.")
     val str = configuration.name
     if (str == null || str.length == 0) {
      throw IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.")
     }
     // the helper is built from a configuration with the same values and both flags set
     return FrameworkSQLiteOpenHelperFactory().create(SupportSQLiteOpenHelper.Configuration(c, str, callback, true, true))
    }

    override fun run() {
       val player = owner as EasyPlexMainPlayer
       // The !! throws NullPointerException if dataRepository is still null when the action runs.
       player.dataRepository!!.save(player.watchHistory)
    }

    override fun a_6(): Any? {
       return com.criteo.publisher.s_2.U1(owner as com.criteo.publisher.s_2)
    }

    override fun run_2(): Any? {
      return ApsAsyncUtil.e(owner)
    }

    override fun accept(t: Any?) {
      owner as SerieDetailViewModel
      // t must be a non-null Throwable, or the cast throws before anything is logged.
      Timber.d("In onError()%s", (t as Throwable).message)
    }

    override fun onSelected(view: View?, position: Int) {
      PayPalSnappingRecyclerView.b(owner as PayPalSnappingRecyclerView, view, position)
    }

    override fun execute(bmNetworkAdapter: Any?) {
      // owner may be null here, because it is cast to a nullable BMError.
      io.bidmachine.b_2.d_2.a(owner as BMError?, bmNetworkAdapter as AdProcessCallback?)
    }

}
