// Stands in for the Compose collection library's internal failure helper (not served).
package checks

object Errors {
    @JvmStatic
    fun fail(message: String) {
        throw IllegalStateException(message)
    }
}
