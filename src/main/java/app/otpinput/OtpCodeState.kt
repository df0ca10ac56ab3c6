package app.otpinput

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged

/** Holds the 6 OTP digits as [MutableStateFlow]s plus the combined [code] flow. */
internal class OtpCodeState : OtpCodeInput {
    val length: Int = 6
    val cells: MutableList<MutableStateFlow<String>> = ArrayList()
    val code: Flow<String>

    init {
        for (i in 0 until length) {
            val cell = MutableStateFlow("")
            cells.add(cell)
        }
        val cellFlows = Array<Flow<String>>(length) { cells[it] }
        // The first code is ""; an unchanged joined string is not re-emitted.
        code = CombinedCodeFlow(cellFlows).distinctUntilChanged()
    }

    /**
     * Distributes [text] one digit per cell starting at [anchor], ignoring any
     * non [DIGITS] characters. Returns 1 when [text] already matches the cell at
     * [anchor], otherwise the number of cells written.
     */
    fun pasteAt(anchor: Int, text: String): Int {
        // Throws if anchor is outside 0 until length; re-entering the anchor's own value writes
        // nothing.
        if (text == cells[anchor].value) return 1

        if (text.isEmpty()) {
            cells[anchor].value = ""
            return 0
        }

        // Text with no digits, such as "a", gives count 0, so nothing is written.
        val digits = text.filter { it in DIGITS }
        // A full-length code fills the field from the first cell.
        val start = if (digits.length == length) 0 else anchor

        // Clipped at the last cell: anchor 4 with "123" writes cells 4 and 5 and returns 2.
        val count = minOf(length - start, digits.length)
        for (offset in 0 until count) {
            cells[start + offset].value = digits[offset].toString()
        }
        return count
    }

    companion object {
        private val DIGITS = '0'..'9'
    }
}
