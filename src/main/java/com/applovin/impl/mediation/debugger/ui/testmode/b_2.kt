package com.applovin.impl.mediation.debugger.ui.testmode

import android.view.View
import app.ui.browse.GenresGridFragment

/** Click handler by kind; kind 1 (the only one used) is the genres grid's genres button: it opens the genres list. */
class b_2(@JvmField val target: Any, @JvmField val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            1 -> (target as GenresGridFragment).binding.genresSpinner.performClick()
        }
    }
}
