/*
 * Builds the search tab's three lists: recent searches, results and a two-column genre grid. A
 * search runs as an Rx chain: the query passes through SearchQueryMapper, and the result reaches
 * CallbackAdapter kind 0 on the main thread, while an error goes to ActionCallback kind 1. Each
 * subscription is kept in disposables, which are cleared when the view is destroyed. The results
 * and suggested live data are observed with the view's lifecycle owner, so their observers stop
 * with the view rather than the fragment.
 */
package com.alsavex.alaelnet.ui.search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.data.local.entity.Media;
import com.alsavex.alaelnet.di.Injectable;
import com.alsavex.alaelnet.ui.viewmodels.SearchViewModel;

import java.util.Collections;
import java.util.List;

import app.ads.MediaAdapter2;
import app.binding.layouts.FragmentDiscoverBinding;
import app.settings.ActionCallback;
import app.ui.listeners.MenuActionClickListener;
import config.AdConfigProvider;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

/**
 * The search tab: a query field with recent searches, the results by type, the suggested titles
 * and the genres, each genre opening its titles page by page.
 */
public class DiscoverFragment extends Fragment implements Injectable {

    public ViewModelProvider.Factory viewModelFactory;
    public AdConfigProvider adConfigProvider;
    public FragmentDiscoverBinding binding;
    /** One view model, read under both names by the search listeners. */
    public SearchViewModel searchViewModel;
    public SearchViewModel viewModel;
    public AdapterSuggestionSearch suggestionAdapter;
    public SearchAdapter searchAdapter;
    public DiscoverStyleAdapter genreAdapter;
    public List<Media> searchResults;
    /**
     * Holds each running search subscription until onDestroyView clears it.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_discover, container, false);
        // Both fields point at one fragment-scoped instance, so either name reads the same state.
        viewModel = searchViewModel = new ViewModelProvider(this, viewModelFactory).get(SearchViewModel.class);

        // A recent search, once picked, is searched again.
        suggestionAdapter = new AdapterSuggestionSearch(requireContext());
        // The text is set first and then the icon is clicked, so a picked entry runs through the
        // same search path as a typed query.
        suggestionAdapter.itemClickListener = item -> {
            binding.searchInput.setText(item);
            binding.searchIcon.performClick();
        };
        binding.suggestionsView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.suggestionsView.setAdapter(suggestionAdapter);

        searchAdapter = new SearchAdapter();
        binding.recyclerList.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.recyclerList.setAdapter(searchAdapter);

        genreAdapter = new DiscoverStyleAdapter(searchViewModel.repository, new MediaAdapter2(requireContext()));
        // Two genres per row.
        binding.genresList.setLayoutManager(new GridLayoutManager(requireContext(), 2));
        binding.genresList.setAdapter(genreAdapter);

        binding.searchInput.setOnClickListener(new SearchClickListener(this, 0));
        // The query is read when the icon is clicked, not when the listener is set.
        binding.searchIcon.setOnClickListener(v -> search(binding.searchInput.getText().toString()));
        binding.errorView.setOnClickListener(new SearchActionListener(this, 0));
        binding.clearButton.setOnClickListener(new MenuActionClickListener(this, 1));
        binding.scrollView.setOnScrollChangeListener(new TypedForwarder(this, 0));

        // Loading starts before the observer is attached; LiveData still hands the latest value to
        // the observer once the view is started.
        viewModel.refresh();
        viewModel.results.observe(getViewLifecycleOwner(), new DiscoverObserver(this, 0));
        viewModel.loadSuggested();
        viewModel.suggested.observe(getViewLifecycleOwner(), new SearchResultObserver(this, 0));
        return binding.getRoot();
    }

    /** Searches query (search/{query}/{code}); the results or the error replace the loading view. */
    public void search(String query) {
        // The loading view appears before the chain starts.
        binding.loadingView.setVisibility(View.VISIBLE);
        // Observable.just emits the query once; observeOn moves both callbacks to the main thread
        // so they can touch the views.
        disposables.add(Observable.just(query).flatMap(new SearchQueryMapper(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CallbackAdapter(this, 0), new ActionCallback(this, 1)));
    }

    /** Shows the recent searches, newest first. */
    public void showSuggestions() {
        // The history is reversed in place, turning [a, b, c] into [c, b, a], so the newest entry
        // comes first.
        List<String> history = suggestionAdapter.loadSearchHistory();
        Collections.reverse(history);
        suggestionAdapter.suggestions = history;
        // The whole list is replaced, so the full rebind is needed.
        suggestionAdapter.notifyDataSetChanged();
        binding.suggestionsView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // clear disposes running searches but leaves the container usable, so a rebuilt view can
        // add new ones, and no result reaches a destroyed binding.
        disposables.clear();
    }
}
