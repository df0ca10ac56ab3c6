/*
 * Shows each paged genre list it observes in a three-column grid. On every change it sets a new
 * GridLayoutManager and a spacing decoration on the recycler view. It then hands the list to the
 * fragment's genresAdapter and attaches that adapter.
 */
package app.ui.listeners;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.paging.PagedList;
import app.ui.AppUtils;
import app.ui.GridSpacingItemDecoration;

public final class GenreGridObserver2 implements Observer {
    public final HomeFragment2 fragment;
    public final RecyclerView recyclerView;

    public GenreGridObserver2(HomeFragment2 fragment, RecyclerView recyclerView) {
        this.fragment = fragment;
        this.recyclerView = recyclerView;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        PagedList list = (PagedList) value;
        PagedList.Config tags = HomeFragment2.REQUEST_CONFIG;
        HomeFragment2 homeFragment = this.fragment;
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(homeFragment.requireActivity(), 3);
        RecyclerView recyclerView = this.recyclerView;
        recyclerView.setLayoutManager(layoutManager);
        // The span count of 3 matches the grid above, and the spacing is 0 dp converted to pixels,
        // which is 0.
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, AppUtils.dpToPx(homeFragment.requireActivity(), 0)));
        // The list goes into the fragment's shared adapter, which is the same object the
        // pinned-media dialog is given.
        homeFragment.genresAdapter.submitList(list);
        recyclerView.setAdapter(homeFragment.genresAdapter);
    }
}
