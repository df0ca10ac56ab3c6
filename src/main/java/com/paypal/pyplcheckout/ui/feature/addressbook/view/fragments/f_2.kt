package com.paypal.pyplcheckout.ui.feature.addressbook.view.fragments

import android.view.View
import androidx.lifecycle.Observer
import app.ui.browse.NetworksEmptyFragment
import com.alsavex.alaelnet.data.model.genres.GenresByID

/**
 * Live-data observer by kind; kind 3 fills NetworksEmptyFragment's spinner with the networks,
 * and with no networks only the empty-state view shows.
 */
class f_2(@JvmField val target: Any, @JvmField val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            3 -> {
                val fragment = target as NetworksEmptyFragment
                val networks = (value as GenresByID).genres
                if (networks.isEmpty()) {
                    fragment.binding.noResultsView.visibility = View.VISIBLE
                    return
                }
                fragment.binding.noResultsView.visibility = View.GONE
                fragment.binding.genresSpinner.setItem(networks)
            }
        }
    }
}
