// Stands in for Compose UI's Android text input service internals (not served): queued commands replayed on the input method.
package textinput

class TextInputController(@JvmField val inputMethodController: InputMethodController) {
    @JvmField var pendingTask: Runnable? = null
    @JvmField val commandQueue = CommandQueue()

    enum class Command { StartInput, StopInput, ShowKeyboard, HideKeyboard }

    class CommandQueue {
        @JvmField var items: Array<Any?> = arrayOfNulls(16)
        @JvmField var size: Int = 0

        fun clear() {
            items.fill(null)
            size = 0
        }
    }

    interface InputMethodController {
        fun restartInput()
        fun showKeyboard()
        fun hideKeyboard()
    }
}
