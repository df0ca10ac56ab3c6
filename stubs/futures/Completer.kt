// Stands in for the futures library's callback-to-future completer internals (tag, linked future, done flag).
package futures

class Completer<T> {
    @JvmField var tag: Any? = null
    @JvmField var future: ResolvableFuture<T>? = null
    @JvmField var pendingResult: ResolvableFuture<Void>? = null
    @JvmField var done: Boolean = false
}
