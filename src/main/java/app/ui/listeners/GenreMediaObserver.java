/*
 * Fills a genre grid each time its LiveData emits: it sets a three-column grid layout, hands the
 * emitted paged list to the fragment's shared genresAdapter and attaches that adapter to the
 * RecyclerView.
 */
package app.ui.listeners;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/** The genre dialog's grid: three columns of the titles loaded for the selected type. */
public final class GenreMediaObserver implements Observer {
    public final HomeFragment2 fragment;
    public final RecyclerView recyclerView;

    public GenreMediaObserver(HomeFragment2 fragment, RecyclerView recyclerView) {
        this.fragment = fragment;
        this.recyclerView = recyclerView;
    }

    @Override
    public final void onChanged(Object value) {
        // A new GridLayoutManager is installed on every emission, replacing whatever layout the
        // RecyclerView had.
        recyclerView.setLayoutManager(new GridLayoutManager(fragment.requireActivity(), 3));
        // The raw Observer receives an Object, so this cast assumes the LiveData emits a
        // PagedList; anything else throws ClassCastException.
        fragment.genresAdapter.submitList((PagedList) value);
        recyclerView.setAdapter(fragment.genresAdapter);
    }
}
