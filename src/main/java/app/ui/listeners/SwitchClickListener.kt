package app.ui.listeners

import android.view.View
import app.ui.browse.GenresFragment

/** Kind 1: GenresFragment's genres button opens the genre spinner. */
class SwitchClickListener(@JvmField val target: Any, @JvmField val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            1 -> (target as GenresFragment).binding.genresSpinner.performClick()
        }
    }
}
