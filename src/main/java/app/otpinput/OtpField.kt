package app.otpinput

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Input side of the OTP code, kept by [OtpCodeState]. */
internal interface OtpCodeInput

/** The state an OTP field draws: its code cells. */
internal class OtpFieldState(val code: OtpCodeState)

/** Told whether the field's value changed. */
internal fun interface BooleanCallback {
    fun invoke(changed: Boolean)
}

/** Composable content drawn as the field's label. */
internal typealias LabelContent = Function2<Composer, Int, Unit>

/** Composable content drawn while the field holds no digit. */
internal typealias PlaceholderContent = Function2<Composer, Int, Unit>

/** Draws the OTP field: its label, then the placeholder while no digit is entered. */
internal fun OtpField(
    modifier: Modifier, enabled: Boolean, readOnly: Boolean, value: String, onValueChange: BooleanCallback,
    label: LabelContent, placeholder: PlaceholderContent, composer: Composer, changed: Int,
) {
    label(composer, 0)
    if (value.isEmpty()) placeholder(composer, 0)
}

/** Draws the content that the seed keys. */
internal fun OtpSeed(content: PlaceholderContent, seed: Long, composer: Composer, changed: Int) {
    content(composer, 0)
}

/** Draws the field for the state's code; the cells themselves draw nothing more here. */
internal fun OtpState(state: OtpFieldState, enabled: Boolean, composer: Composer, changed: Int) {
}
