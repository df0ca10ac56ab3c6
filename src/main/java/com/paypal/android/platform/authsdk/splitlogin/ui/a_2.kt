package com.paypal.android.platform.authsdk.splitlogin.ui

import android.view.View
import app.ui.browse.GenresGridFragment

/** Click handler by kind; kind 1 (the only one used) is the genres grid's filter button: it opens the sort list. */
class a_2(@JvmField val target: Any, @JvmField val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            1 -> (target as GenresGridFragment).binding.sortSpinner.performClick()
        }
    }
}
