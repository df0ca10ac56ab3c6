/*
 * Builds the live streaming tab: a three-column grid of paged channels, categories delivered to
 * GenresObserver, and a toolbar SearchView. Choosing a category swaps the grid's source. The
 * previous category's LiveData loses its observers before the new one is observed, so only one
 * category feeds the adapter at a time. A submitted query observes the view model's search result
 * through SearchResultObserver, which is given the query. Every observer is bound to the view's
 * lifecycle owner, so it stops when the view is destroyed.
 */
package com.alsavex.alaelnet.ui.streaming;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.data.local.entity.Media;
import com.alsavex.alaelnet.data.model.genres.Genre;
import com.alsavex.alaelnet.di.Injectable;
import com.alsavex.alaelnet.ui.viewmodels.StreamingGenresViewModel;

import javax.inject.Inject;

import app.binding.layouts.FragmentStreamingBinding;
import app.ui.AppUtils;
import app.ui.GridSpacingItemDecoration;

/**
 * The live streaming tab: the categories in a spinner and the chosen category's channels in a
 * grid. A channel opens its details screen.
 */
public class StreamingFragment extends Fragment implements Injectable {

    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    public FragmentStreamingBinding binding;
    public StreamingGenresAdapter streamingAdapter;
    public StreamingGenresViewModel viewModel;
    /**
     * The paged list the grid currently observes; it stays null until a category is first chosen.
     */
    public LiveData<PagedList<Media>> channels;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentStreamingBinding.inflate(inflater, container, false);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(StreamingGenresViewModel.class);
        streamingAdapter = new StreamingGenresAdapter(requireContext());
        binding.recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 3));
        // The spacing decoration gets 0 dp, so the three columns sit with no gap.
        binding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, AppUtils.dpToPx(requireContext(), 0)));
        binding.recyclerView.setAdapter(streamingAdapter);
        // The observer is attached before loading starts, so the first category result reaches it.
        viewModel.streamingCategories.observe(getViewLifecycleOwner(), new GenresObserver(this));
        viewModel.loadStreamingCategories();
        // Without this call the fragment's onCreateOptionsMenu is never called and the search item
        // never appears.
        setHasOptionsMenu(true);
        return binding.getRoot();
    }

    /** A search item in the toolbar; a submitted query shows the matching channels. */
    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        // A new SearchView is made each time the menu is built.
        SearchView searchView = new SearchView(requireContext());
        searchView.setOnQueryTextListener(new StreamingFragment$1(this));
        // The item always shows in the toolbar and collapses back to an icon when the search is
        // closed.
        menu.add(R.string.search)
                .setActionView(searchView)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS | MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
    }

    /** Loads the channels of the chosen category into the grid. */
    public static final class ItemSelectedListener implements AdapterView.OnItemSelectedListener {
        public final StreamingFragment fragment;

        public ItemSelectedListener(StreamingFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // The cast holds only while the spinner's adapter holds Genre items.
            Genre genre = (Genre) parent.getItemAtPosition(position);
            if (fragment.channels != null) {
                // Only observers tied to this view's owner are removed, which drops the old
                // category before the new one is observed.
                fragment.channels.removeObservers(fragment.getViewLifecycleOwner());
            }
            // The category id is passed as a String, so id 12 becomes "12".
            fragment.channels = fragment.viewModel.getStreamingByCategory(String.valueOf(genre.getId()));
            // submitList hands each new page snapshot to the adapter, which diffs it against the
            // one shown.
            fragment.channels.observe(fragment.getViewLifecycleOwner(), fragment.streamingAdapter::submitList);
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }
}

/**
 * The streaming tab's search listener (SearchResultObserver's owner). Named as the code names it;
 * StreamingFragment itself must declare no anonymous class, whose name would clash with this one.
 */
final class StreamingFragment$1 implements SearchView.OnQueryTextListener {
    public final StreamingFragment fragment;

    StreamingFragment$1(StreamingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Each submit adds an observer to a new search LiveData; returning false lets SearchView
        // do its default submit handling.
        fragment.viewModel.searchStreaming(query)
                .observe(fragment.getViewLifecycleOwner(), new SearchResultObserver(this, query));
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Typing filters nothing; only a submitted query searches.
        return false;
    }
}
