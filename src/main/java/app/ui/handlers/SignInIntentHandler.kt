/*
 * apply filters and sorts a list of downloads for the host. It keeps only the items that pass both
 * the host's itemFilter and a ListenerAdapter built from the view model, and maps each survivor
 * through BundleHelper. It then sorts the mapped items with the view model's sortFunction and
 * returns a Single of the sorted list. onFailure reports a sign-in intent failure to the hidden
 * activity with an error code, and a_6 forwards to a static helper.
 */
package app.ui.handlers

import androidx.credentials.playservices.HiddenActivity
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.OnFailureListener
import io.reactivex.Flowable
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.functions.ObjectHelper
import app.ui.handlers.ListenerAdapter as ViewModelFilter
import app.ui.handlers.BundleHelper as ItemMapper

class SignInIntentHandler(val target: Any?) : io.reactivex.functions.Function<Any?, Any?>, com.criteo.publisher.s_2.a_2<Any?>, OnFailureListener {
    override fun a_6(): Any? {
        return com.criteo.publisher.s_2.J1(target as com.criteo.publisher.s_2)
    }

    override fun apply(o: Any): Any? {
        val list = o as List<*>
        val host = target as DownloadFragmentHost
        // Each input is passed to ObjectHelper together with its label before it is used.
        ObjectHelper.requireNonNull(list, "source is null")
        val source = Flowable.fromIterable(list)
        val itemFilter = host.itemFilter
        ObjectHelper.requireNonNull(itemFilter, "predicate is null")
        val filtered = source.filter(itemFilter)
        val viewModel = host.viewModel
        val viewModelFiltered = filtered.filter(ViewModelFilter(viewModel))
        val mapped = viewModelFiltered.map(ItemMapper())
        val sortFunction = host.viewModel.sortFunction
        ObjectHelper.requireNonNull(sortFunction, "sortFunction")
        // The items are gathered into one list before sorting, because the sort needs every item
        // at once.
        val collected = mapped.toList().toFlowable()
        val sorted = collected.map(Functions.listSorter(sortFunction))
        val bufferSize = Flowable.bufferSize()
        ObjectHelper.verifyPositive(bufferSize, "bufferSize")
        // flatMapIterable with identity re-emits the sorted items one by one, and toList gathers
        // them again, so the returned Single keeps the sorted order.
        val flattened = sorted.flatMapIterable(Functions.identity(), bufferSize)
        return flattened.toList()
    }

    override fun onFailure(e: Exception) {
        val activity = target as HiddenActivity
        // Status codes contained in p4.a_2.a map to GET_INTERRUPTED; any other exception,
        // including ones that are not an ApiException, maps to GET_NO_CREDENTIALS.
        val errorCode = if (e is ApiException && p4.a_2.a.contains(e.statusCode)) {
            "GET_INTERRUPTED"
        } else {
            "GET_NO_CREDENTIALS"
        }
        activity.a(activity.b!!, errorCode, "During get sign-in intent, failure response from one tap: ${e.message}")
    }
}
