package app.ui.browse

import android.view.View
import android.widget.AdapterView

/** Sort spinner of GenresFragment: a new sort order loads the genre list again. */
class GenresSortListener(val fragment: GenresFragment) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        fragment.viewModel.loadGenres()
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}

/** Sort spinner of GenresGridFragment: a new sort order loads the genre list again. */
class GenresGridSortListener(val fragment: GenresGridFragment) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        fragment.viewModel.loadGenres()
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}

/** Sort spinner of GenresListFragment: a new sort order loads the genre list again. */
class GenresListSortListener(val fragment: GenresListFragment) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        fragment.viewModel.loadGenres()
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}

/** Sort spinner of GenresPagerFragment: a new sort order loads the genre list again. */
class GenresPagerSortListener(val fragment: GenresPagerFragment) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        fragment.viewModel.loadGenres()
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
