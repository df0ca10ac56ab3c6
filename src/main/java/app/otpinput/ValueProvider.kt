/*
 * Produces a value on demand from a source, with kind choosing how the source is read.
 */
package app.otpinput

import com.stripe.android.view.CardInputWidget

import kotlinx.coroutines.flow.Flow

internal class ValueProvider(source: Any, kind: Int) : Function0<Any?> {
    private val kind: Int
    private val source: Any

    init {
        this.kind = kind
        this.source = source
    }

    override fun invoke(): Any? {
        // For kind 0, source must be an array of flows, and the result is an all-null array of the
        // same size; any other kind reads the width of c on a card input widget.
        when (this.kind) {
            0 -> {
                val src = this.source as Array<Flow<*>>
                return arrayOfNulls<List<*>>(src.size)
            }

            else -> {
                val widget = source as CardInputWidget
                return widget.c.width
            }
        }
    }
}
