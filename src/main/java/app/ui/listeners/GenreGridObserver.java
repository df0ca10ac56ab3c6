/*
 * Observes a paged genre list and, on each non-null emission, shows it as a two-column grid in the
 * given RecyclerView through the fragment's genresAdapter. Spacing of 2dp between cells is added
 * only once, however many emissions arrive.
 */
package app.ui.listeners;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.AppUtils;
import app.ui.GridSpacingItemDecoration;
import androidx.paging.PagedList;

public final class GenreGridObserver implements Observer {
    public final HomeFragment2 fragment;
    public final RecyclerView recyclerView;

    public GenreGridObserver(HomeFragment2 homeFragment2, RecyclerView recyclerView) {
        this.fragment = homeFragment2;
        this.recyclerView = recyclerView;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        PagedList genres = (PagedList) value;
        PagedList.Config fragmentTags = HomeFragment2.REQUEST_CONFIG;
        HomeFragment2 homeFragment2 = this.fragment;
        // A null emission is ignored, so the adapter keeps the list it already has.
        if (genres != null) {
            GridLayoutManager gridLayoutManager = new GridLayoutManager(homeFragment2.requireActivity(), 2);
            RecyclerView recyclerView = this.recyclerView;
            recyclerView.setLayoutManager(gridLayoutManager);
            // onChanged can fire many times for one RecyclerView; without this check each emission
            // would stack another decoration and widen the gaps.
            if (!hasGridSpacing(recyclerView)) {
                recyclerView.addItemDecoration(new GridSpacingItemDecoration(2, AppUtils.dpToPx(homeFragment2.requireActivity(), 2)));
            }
            homeFragment2.genresAdapter.submitList(genres);
            recyclerView.setAdapter(homeFragment2.genresAdapter);
        }
    }

    /**
     * Returns true on the first GridSpacingItemDecoration found, whatever its span or spacing; an
     * empty decoration list returns false.
     */
    private static boolean hasGridSpacing(RecyclerView recyclerView) {
        for (int i = 0; i < recyclerView.getItemDecorationCount(); i++) {
            if (recyclerView.getItemDecorationAt(i) instanceof GridSpacingItemDecoration) {
                return true;
            }
        }
        return false;
    }
}
