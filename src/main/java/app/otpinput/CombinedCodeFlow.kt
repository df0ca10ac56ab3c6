/*
 * Concatenates the latest values of several string flows, in array order, into one string flow.
 */
package app.otpinput

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

internal class CombinedCodeFlow(
    private val flows: Array<Flow<String>>,
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        // Emits nothing until each flow has emitted at least once.
        val combined = combine(*flows) { values -> values.joinToString("") }
        combined.collect(collector)
    }
}
