// Stands in for the futures library's completer-linked future internals; resolver is the settable future it wraps.
package futures

import androidx.concurrent.futures.ResolvableFuture as SettableFuture

class ResolvableFuture<T>(@JvmField val completer: Completer<T>) {
    @JvmField val resolver: SettableFuture<T> = SettableFuture.create()
}
