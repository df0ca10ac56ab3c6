/*
 * Fills the streaming genres grid each time its LiveData emits: three columns, the emitted paged
 * list submitted to the fragment's genresHomeAdapter, and that adapter attached to the
 * RecyclerView.
 */
package app.ui.listeners;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/** The streaming genres dialog's grid: three columns of the streams loaded for the genre type. */
public final class GenresListObserver implements Observer {
    /**
     * Stored, but onChanged does not read it.
     */
    public final int kind;
    public final HomeFragment2 fragment;
    public final RecyclerView recyclerView;

    public GenresListObserver(HomeFragment2 fragment, RecyclerView recyclerView, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.recyclerView = recyclerView;
    }

    @Override
    public final void onChanged(Object value) {
        recyclerView.setLayoutManager(new GridLayoutManager(fragment.requireActivity(), 3));
        // Assumes the LiveData emits a PagedList, and uses genresHomeAdapter, not the
        // genresAdapter used by GenreMediaObserver.
        fragment.genresHomeAdapter.submitList((PagedList) value);
        recyclerView.setAdapter(fragment.genresHomeAdapter);
    }
}
