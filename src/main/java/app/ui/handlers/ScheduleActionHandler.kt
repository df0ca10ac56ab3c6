/*
 * Adapts several callback interfaces onto one untyped target, and mode chooses what accept does.
 * In mode 0 any Boolean signal triggers a reload. The first emission of the repository's item
 * stream is taken on the io scheduler, mapped through WrappedCallback into a Single that is
 * flattened, then moved to the main thread. The result goes to a ListenerBridge that submits it to
 * the host's adapter, while InfoPieceUtils logs any error. Other modes log an upcoming-view-model
 * error. The remaining methods run the holder's item click or forward to helpers on the target.
 */
package app.ui.handlers

import com.alsavex.alaelnet.ui.viewmodels.UpcomingViewModel
import com.applovin.impl.tl_2
import com.google.android.gms.tasks.OnSuccessListener
import com.ironsource.e6_2
import com.paypal.pyplcheckout.data.repositories.featureflag.OnSdkFeaturesQueryComplete
import com.paypal.pyplcheckout.ui.feature.home.viewmodel.MainPaysheetViewModel
import app.ads.LatestEpisodesAdapter
import timber.log.Timber
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.Single

class ScheduleActionHandler(val target: Any?, val mode: Int) : io.reactivex.functions.Consumer<Any?>, androidx.arch.core.util.Function<Any?, Any?>,
    com.ironsource.a0_2, OnSdkFeaturesQueryComplete, io.reactivex.functions.Action, OnSuccessListener<Any?> {
    override fun run() {
        target as LatestEpisodesAdapter.LatestEpisodesHolder
        // The adapter's current item is read when run executes, not when the action was created.
        target.adapter.clickListener.onItemClick(target.adapter.currentItem)

    }

    override
    fun accept(o: Any?) {
        when (mode) {
            // Loads the items on the io scheduler and hands them to the adapter on the main thread
            0 -> {
                // Both true and false start the same load.
                o as Boolean
                val host = target as DownloadFragmentHost
                // firstOrError turns the stream into a Single of its first item, and fails with
                // NoSuchElementException if the stream completes empty.
                val itemsSource = host.viewModel.engine.repository.observeItems().firstOrError().subscribeOn(Schedulers.io())
                // WrappedCallback's result must be a Single, or the cast inside flatMap throws;
                // the inner Single's value is what moves on.
                val mapped = itemsSource.map(WrappedCallback(host)).flatMap { it as Single<*> }
                val mainThread = AndroidSchedulers.mainThread()
                val items = mapped.observeOn(mainThread)
                // The ListenerBridge receives the loaded list on the main thread and passes it to
                // the adapter; errors are logged by InfoPieceUtils.
                val observer = items.subscribe(ListenerBridge(host.adapter), InfoPieceUtils())
                host.disposables.add(observer)

            }
            // Error handler of the upcoming view model
            else -> {
                val e = o as Throwable
                e.apply {
                    target as UpcomingViewModel
                printStackTrace()
                    Timber.d("In onError()%s", e.message)
                }

            }

        }
    }

    override fun a(input: com.ironsource.y_2): com.ironsource.x_2? {
        return e6_2.k(target as e6_2, input)

    }

    override fun apply(o: Any?): Any? {
        return com.applovin.impl.sdk.ad.b_2.U(target as com.applovin.impl.sdk.ad.b_2, o as tl_2)
    }

    override fun complete() {
        (target as MainPaysheetViewModel).proceedToLogin()
    }

    /**
     * The target must be a Kotlin function of one argument; its return value is discarded.
     */
    override fun onSuccess(o: Any?) {
        @Suppress("UNCHECKED_CAST")
        (target as Function1<Any?, Any?>).invoke(o)
    }
}
