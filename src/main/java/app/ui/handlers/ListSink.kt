package app.ui.handlers

/** Takes a whole new list of items to show, such as the download list's adapter. */
interface ListSink {
    fun submit(list: MutableList<Any?>)

    /** The same hand-over under the name WrappedCallback calls. */
    fun submitList(list: List<*>?)
}
