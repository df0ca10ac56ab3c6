package app.ui.handlers

import androidx.credentials.playservices.HiddenActivity
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.OnFailureListener

class SignInIntentHandler(val target: Any?) : ot.c_2<Any?, Any?>, com.criteo.publisher.s_2.a_2<Any?>, OnFailureListener {
    override fun a_6(): Any? {
        return com.criteo.publisher.s_2.J1(target as com.criteo.publisher.s_2)
    }

    /**
     * The item filter and sort function are read from the host on every call, so a changed filter
     * or sort order applies to the next list.
     */
    override fun apply(o: Any?): Any? {
        val list = o as List<*>
        val host = target as DownloadFragmentHost
        // Each input is passed to dm.i_2 together with its label before it is used.
        dm.i_2.i(list, "source is null")
        val source = ut.g_2(list)
        val itemFilter = host.itemFilter
        dm.i_2.i(itemFilter, "predicate is null")
        val filtered = ut.c_2(source, itemFilter)
        val viewModel = host.viewModel
        val viewModelFiltered = ut.c_2(filtered, ViewModelFilter(viewModel))
        val mapped = ut.i_2(viewModelFiltered, ItemMapper())
        val sortFunction = host.viewModel.sortFunction
        dm.i_2.i(sortFunction, "sortFunction")
        val collected = ut.m_2(mapped).e()
        val sorted = ut.i_2(collected, qt.a_2.g_2(sortFunction))
        val bufferSize = kt.c_2.b
        dm.i_2.k(bufferSize, "bufferSize")
        val flattened = ut.f_2(sorted, bufferSize)
        return ut.m_2(flattened)
    }

    override fun onFailure(e: Exception) {
        val activity = target as HiddenActivity
        // Same rule as the create path, but an unrecognised failure here is reported as no
        // credentials.
        val errorCode = if (e is ApiException && p4.a_2.a.contains(e.statusCode)) {
            "GET_INTERRUPTED"
        } else {
            "GET_NO_CREDENTIALS"
        }
        // This requires activity.b to be set, otherwise the assertion throws.
        activity.a(activity.b!!, errorCode, "During get sign-in intent, failure response from one tap: ${e.message}")
    }
}
