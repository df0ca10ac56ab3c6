/*
 * Sets up a three-column grid for the home fragment's series list when a paged list arrives,
 * submits that list to the adapter, and then attaches the adapter; a null list changes nothing.
 */
package app.ui.listeners;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import lists.GridItemAdapter;
import androidx.paging.PagedList;
import app.ui.AppUtils;
import app.ui.GridSpacingItemDecoration;

public final class SeriesObserver implements Observer {

    public final HomeFragment2 fragment;
    public final RecyclerView recyclerView;
    public final GridItemAdapter adapter;


    public SeriesObserver(HomeFragment2 fragment, RecyclerView repository, GridItemAdapter adapter) {

        this.fragment = fragment;
        this.recyclerView = repository;
        this.adapter = adapter;
    }


    @Override
    public final void onChanged(Object it) {
        PagedList it2 = (PagedList) it;
        PagedList.Config config = HomeFragment2.REQUEST_CONFIG;

        if (it2 != null) {
            // With three columns and a spacing of 0 dp, the decoration adds no gap between cells.
            int NUM_COLUMNS = 3;
            GridLayoutManager gridLayoutManager = new GridLayoutManager(fragment.requireActivity(), NUM_COLUMNS);
            recyclerView.setLayoutManager(gridLayoutManager);

            recyclerView.addItemDecoration(new GridSpacingItemDecoration(NUM_COLUMNS, AppUtils.dpToPx(fragment.requireActivity(), 0)));
            // The list is submitted before setAdapter, so the adapter already has its items when
            // the view first asks for them.
            adapter.submit(it2);
            recyclerView.setAdapter(adapter);


        } else {

            fragment.getClass();
        }


    }


}
