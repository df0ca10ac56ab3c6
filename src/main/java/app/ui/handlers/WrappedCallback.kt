/*
 * Wraps a single target object and casts it differently for each callback it implements: list
 * submission, download list filtering, CVC input handling and ad lifecycle forwarding. apply is
 * the core: it builds a reactive chain that filters, maps and sorts the downloads of a
 * DownloadFragmentHost and collects them into a list. A wrong target type fails with
 * ClassCastException.
 */
package app.ui.handlers

import io.reactivex.functions.Consumer as ObjectConsumer
import functions.ObjectFunction
import cards.BrandType
import io.reactivex.internal.functions.ObjectHelper as Preconditions2
import com.mobilefuse.sdk.AdController
import com.mobilefuse.sdk.AdLifecycleEvent
import com.mobilefuse.sdk.AdLifecycleEventListener
import com.mobilefuse.sdk.ExtendedAdType
import com.stripe.android.view.CardMultilineWidget
import com.stripe.android.view.StripeEditText
import io.reactivex.internal.functions.Functions as FunctionHelpers
import app.ui.handlers.ListSink as ListSubmitter
import io.reactivex.internal.operators.observable.ObservableFilter as FilterObservable
import io.reactivex.internal.operators.observable.ObservableFlattenIterable as FlattenIterableObservable
import io.reactivex.internal.operators.observable.ObservableFromIterable as IterableObservable
import io.reactivex.internal.operators.observable.ObservableMap as MapObservable

class WrappedCallback(
    val target: Any?
) : ObjectConsumer<Any?>,
    AdLifecycleEventListener,
    StripeEditText.a_2,
    ObjectFunction {

    /**
     * A value that is not a List throws ClassCastException.
     */
    override fun accept(value: Any?) {
        (target as ListSubmitter).submitList(value as List<*>)
    }

    // Filters the downloads, then sorts them and collects them into a list
    override fun apply(value: Any?): Any {
        val result = value as List<*>

        val host = target as DownloadFragmentHost
        // requireNonNull throws NullPointerException with the given message, so a null list or
        // predicate fails here before the chain is built.
        Preconditions2.requireNonNull<Any?>(result, "source is null")
        val source = IterableObservable(result)

        val searchPredicate = host.searchPredicate
        Preconditions2.requireNonNull<Any?>(searchPredicate, "predicate is null")
        val filtered = FilterObservable(source, searchPredicate)

        val filterViewModel = host.filterViewModel
        val d0 = ListenerAdapter(filterViewModel)
        // Items must pass both the host's search predicate and the view model's filter, in that
        // order.
        val filteredByViewModel = FilterObservable(filtered, d0)

        val x = BundleHelper()
        val mapped = MapObservable(filteredByViewModel, x)

        val sorter = host.filterViewModel.sortFunction
        Preconditions2.requireNonNull<Any?>(sorter, "sortFunction is null")
        // toList waits until every mapped item arrives, because sorting needs the whole list.
        val mappedList = mapped.toList().toObservable()

        val listSorter = FunctionHelpers.listSorter(sorter)

        val sorted = MapObservable(mappedList, listSorter)

        // Flattening and collecting again turns the sorted list back into a single list emission.
        val flattened = FlattenIterableObservable(sorted, FunctionHelpers.identity())

        // Returns a Single; nothing is filtered or sorted until something subscribes to it.
        return flattened.toList()
    }

    override fun b(text: String) {
        val widget = target as CardMultilineWidget

        var a: BrandType? = widget.c.implicitCardBrandForCbc

        val unknown = BrandType.Unknown

        // An Unknown implicit brand counts as none, so the card's own brand decides the CVC
        // length.
        if (a == unknown) {
            a = null
        }

        val g = a
        val cardInfo = widget.c

        val cardBrand = if (g != null) {
            g
        } else {
            cardInfo.cardBrand
        }

        val maxCvc = cardBrand.isMaxCvc(text)

        val cardNumberEditText = widget.g

        // A CVC at full length for the brand moves focus to expiryEditText when widget.b is set.
        if (maxCvc) {
            widget.b()
            val nextFocusShouldBeBlocked = widget.b

            if (nextFocusShouldBeBlocked) {
                val expiryEditText = widget.h
                expiryEditText.requestFocus()
            }
        } else {
            val ignoreChanges = widget.y

            if (!ignoreChanges) {
                val brand = widget.brand
                val text2 = cardNumberEditText.fieldText

                // The error icon is set only when the card number field's text is not at full CVC
                // length for the brand.
                if (!brand.isMaxCvc(text2)) {
                    val cvcEditText = widget.d
                    val shouldShowError = widget.w
                    cvcEditText.setShouldShowErrorIcon(shouldShowError)
                }
            }
        }

        // Runs on every branch, so each CVC change clears the card number field's error state.
        cardNumberEditText.setShouldShowError(false)
    }

    /**
     * Forwards the event unchanged to the target AdController.
     */
    override fun onAdLifecycleEvent(
        event: AdLifecycleEvent,
        type: ExtendedAdType,
        map: Map<*, *>?
    ) {
        (target as AdController).onAdLifecycleEvent(event, type, map)
    }
}
