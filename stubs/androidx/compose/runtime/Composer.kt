// Stands in for the Compose runtime's Composer (not served): the handle a composable function is called with.
package androidx.compose.runtime

interface Composer

/** The changed flags a restarted composable is called with: the captured flags as they are. */
fun updateChangedFlags(flags: Int): Int = flags
