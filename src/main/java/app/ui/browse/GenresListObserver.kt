package app.ui.browse

import androidx.lifecycle.Observer
import com.alsavex.alaelnet.data.model.genres.GenresByID

/** Fills GenresListFragment's genre spinner; with no genres only the empty-state view shows. */
class GenresListObserver(val fragment: GenresListFragment, val kind: Int) : Observer<GenresByID> {
    override fun onChanged(value: GenresByID) {
        if (value.genres.isEmpty()) {
            fragment.binding.noResultsView.visibility = android.view.View.VISIBLE
            return
        }
        fragment.binding.noResultsView.visibility = android.view.View.GONE
        fragment.binding.genresSpinner.setItem(value.genres)
    }
}
