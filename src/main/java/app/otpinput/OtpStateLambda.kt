/*
 * Stores the arguments of OtpState so that it can run later as a Composer-taking function;
 * invoking it forwards the state and enabled flag with the current composer.
 */
package app.otpinput

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class OtpStateLambda(changedFlags: Int, state: OtpFieldState, enabled: Boolean) :
    Function2<Composer, Int, Unit> {

    private val state: OtpFieldState
    private val enabled: Boolean
    private val changedFlags: Int

    init {
        this.state = state
        this.enabled = enabled
        this.changedFlags = changedFlags
    }

    override fun invoke(composer: Composer, changed: Int) {
        // The incoming changed value is ignored, and the stored flags with the lowest bit set are
        // passed through updateChangedFlags instead.
        val i: Int = updateChangedFlags(changedFlags or 0b1)
        OtpState(state, enabled, composer, i)
    }
}
