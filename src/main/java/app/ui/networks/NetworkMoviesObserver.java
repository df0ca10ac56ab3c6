/*
 * Each emission of the paged list LiveData builds a new MediaAdapter2 with the holder's outer
 * adapter context. It also sets a three-column grid, submits the list and attaches the adapter, so
 * every emission replaces the grid's previous adapter and layout manager.
 */
package app.ui.networks;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.MediaAdapter2;
import networks.NetworksAdapter;

/** The network dialog's grid: three columns of the network's titles. */
public final class NetworkMoviesObserver implements Observer {
    public final NetworksAdapter.ViewHolder holder;
    public final RecyclerView recyclerView;

    public NetworkMoviesObserver(NetworksAdapter.ViewHolder holder, RecyclerView recyclerView) {
        this.holder = holder;
        this.recyclerView = recyclerView;
    }

    @Override
    public void onChanged(Object value) {
        MediaAdapter2 adapter = new MediaAdapter2(holder.this$0.context);
        recyclerView.setLayoutManager(new GridLayoutManager(holder.this$0.context, 3));
        // The raw value is cast to PagedList, so the LiveData must emit only paged lists.
        adapter.submitList((PagedList) value);
        recyclerView.setAdapter(adapter);
    }
}
