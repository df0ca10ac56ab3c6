/*
 * Passes a finished Deferred's outcome to its Completer. It is called with null on normal
 * completion, with a CancellationException on cancellation, or with another throwable on failure,
 * and each case sets or cancels the completer's future to match. Every branch sets done first, but
 * tag, future and pendingResult are cleared only when the resolver accepts the outcome.
 */
package app.future

import futures.Completer
import kotlinx.coroutines.Deferred
import java.util.concurrent.CancellationException

class DeferredCompletion(
    val completer: Completer<Any?>,
    deferred: Deferred<Any?>
) : (Throwable?) -> Unit {

    val deferred: Deferred<Any?> = deferred

    override fun invoke(throwable: Throwable?) {
        val f = completer
        if (throwable == null) {
            // A null throwable means the Deferred completed normally, so getCompleted returns its
            // value here instead of throwing.
            val value = deferred.getCompleted()
            f.done = true
            if (f.future?.resolver?.set(value) == true) {
                f.tag = null
                f.future = null
                f.pendingResult = null
            }
            return
        }

        // Cancellation cancels the future instead of failing it, so callers see it as cancelled
        // rather than failed with an exception.
        if (throwable is CancellationException) {
            f.done = true
            if (f.future?.resolver?.cancel(true) == true) {
                f.tag = null
                f.future = null
                f.pendingResult = null
            }
        } else {
            f.done = true
            if (f.future?.resolver?.setException(throwable) == true) {
                f.tag = null
                f.future = null
                f.pendingResult = null
            }
        }
    }
}
