/*
 * Stores the arguments of OtpSeed so that it can run later as a Composer-taking function; invoking
 * it forwards the content and seed with the current composer.
 */
package app.otpinput

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class OtpSeedLambda(content: PlaceholderContent, seed: Long, changedFlags: Int) :
    Function2<Composer, Int, Unit> {

    private val content: PlaceholderContent
    private val seed: Long
    private val changedFlags: Int

    init {
        this.content = content
        this.seed = seed
        this.changedFlags = changedFlags
    }

    override fun invoke(composer: Composer, changed: Int) {
        // The incoming changed value is ignored, and the stored flags with the lowest bit set are
        // passed through updateChangedFlags instead.
        val i: Int = updateChangedFlags(changedFlags or 0b1)
        OtpSeed(content, seed, composer, i)
    }
}
