/*
 * Shows each new PagedList from the casters query in the given RecyclerView. Every emission sets a
 * fresh grid layout manager, hands the list to the adapter, and then attaches the adapter.
 */
package app.ui.listeners;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alsavex.alaelnet.data.model.credits.Cast;

import casters.CastersAdapter;

/** The casters dialog's grid: three columns of the casters loaded for the query. */
public final class CastersListObserver implements Observer<PagedList<Cast>> {
    public final HomeFragment2 fragment;
    public final RecyclerView recyclerView;
    public final CastersAdapter adapter;

    public CastersListObserver(HomeFragment2 fragment, RecyclerView recyclerView, CastersAdapter adapter) {
        this.fragment = fragment;
        this.recyclerView = recyclerView;
        this.adapter = adapter;
    }

    @Override
    public final void onChanged(PagedList<Cast> casters) {
        // Runs on every emission, so the layout manager is replaced each time the list changes.
        recyclerView.setLayoutManager(new GridLayoutManager(fragment.requireActivity(), 3));
        adapter.submitList(casters);
        // Set after submitList, so the attached adapter already holds the new list.
        recyclerView.setAdapter(adapter);
    }
}
