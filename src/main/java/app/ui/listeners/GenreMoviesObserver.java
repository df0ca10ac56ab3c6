/*
 * Shows the titles emitted for a picked genre in a three-column grid, building a fresh
 * ContextHolder adapter on each emission rather than reusing one from the fragment.
 */
package app.ui.listeners;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alsavex.alaelnet.data.local.entity.Media;

import java.util.List;

import app.ads.ContextHolder;

/** The genre dialog's grid: three columns of the titles loaded for the picked genre. */
public final class GenreMoviesObserver implements Observer<Object> {

    public final HomeFragment2 fragment;
    public final RecyclerView recyclerView;

    public GenreMoviesObserver(HomeFragment2 fragment, RecyclerView recyclerView) {
        this.fragment = fragment;
        this.recyclerView = recyclerView;
    }

    @Override
    public final void onChanged(Object items) {
        // A new adapter per emission, built from the fragment's context, configProvider and
        // dimensions, so nothing from a previous list carries over.
        ContextHolder adapter = new ContextHolder(fragment.requireContext(), fragment.configProvider, fragment.dimensions);
        // The cast only checks for a List at run time; the Media element type is unchecked.
        adapter.media = (List<Media>) items;
        recyclerView.setLayoutManager(new GridLayoutManager(fragment.requireActivity(), 3));
        recyclerView.setAdapter(adapter);
    }
}
