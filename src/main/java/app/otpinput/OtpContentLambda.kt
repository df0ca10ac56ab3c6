/*
 * Captures every argument of OtpField so that OtpField can be called later as a Composer-taking
 * function; invoking it replays the stored arguments with the current composer.
 */
package app.otpinput

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

internal class OtpContentLambda(
    private val modifier: Modifier,
    private val enabled: Boolean,
    private val readOnly: Boolean,
    private val value: String,
    private val onValueChange: BooleanCallback,
    private val label: LabelContent,
    private val placeholder: PlaceholderContent,
    private val changedFlags: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The incoming changed value is ignored; the stored flags, with the lowest bit set, go
        // through updateChangedFlags to give OtpField its own flags.
        val i = updateChangedFlags(changedFlags or 0b1)
        OtpField(
            modifier, enabled, readOnly, value, onValueChange,
            label, placeholder, composer, i,
        )
    }
}
