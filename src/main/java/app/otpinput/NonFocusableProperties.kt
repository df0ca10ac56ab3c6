/*
 * Focus-properties callback that sets canFocus to false; CANT_FOCUS lets callers share one
 * instance instead of allocating one each time.
 */
package app.otpinput

import androidx.compose.ui.focus.FocusProperties

internal class NonFocusableProperties() : Function1<FocusProperties, Unit> {

    override fun invoke(focusProperties: FocusProperties) {
        focusProperties.canFocus = false
    }

    companion object {
        val CANT_FOCUS = NonFocusableProperties()
    }
}
