/*
 * RxJava mapping step that turns each typed query into a search request on the IO scheduler.
 * Before that, it records any query of three or more characters in the suggestion adapter's stored
 * history.
 */
package com.alsavex.alaelnet.ui.search;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.util.List;
import io.reactivex.schedulers.Schedulers;

public final class SearchQueryMapper implements io.reactivex.functions.Function {
    public final DiscoverFragment fragment;

    public SearchQueryMapper(DiscoverFragment discoverFragment) {
        this.fragment = discoverFragment;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        String query = (String) obj;
        DiscoverFragment discoverFragment = this.fragment;
        discoverFragment.getClass();
        // Example: "ab" is searched but not saved, while "abc" is both saved and searched.
        if (query.length() >= 3) {
            AdapterSuggestionSearch adapterSuggestionSearch = discoverFragment.suggestionAdapter;
            List<String> loadSearchHistory = adapterSuggestionSearch.loadSearchHistory();
            // The SearchObject wraps the same list that is edited below, so the JSON written
            // afterwards holds the updated history.
            AdapterSuggestionSearch.SearchObject searchObject = new AdapterSuggestionSearch.SearchObject(0);
            searchObject.b = loadSearchHistory;
            // Removing an existing copy first moves a repeated query to the end instead of storing
            // it twice. Each query adds at most one entry, and once the list exceeds 8 the oldest
            // entry, at index 0, is dropped.
            if (loadSearchHistory.contains(query)) {
                loadSearchHistory.remove(query);
            }
            loadSearchHistory.add(query);
            if (loadSearchHistory.size() > 8) {
                loadSearchHistory.remove(0);
            }
            String json = new Gson().toJson(searchObject, AdapterSuggestionSearch.SearchObject.class);
            SharedPreferences sharedPreferences = adapterSuggestionSearch.prefs;
            // apply() updates the in-memory preferences at once and writes them to disk in the
            // background.
            sharedPreferences.edit().putString("_SEARCH_HISTORY_KEY", json).apply();
        }
        // The request is returned for every query, short ones included;
        // subscribeOn(Schedulers.io()) makes the call run on an IO thread rather than the
        // caller's.
        return discoverFragment.searchViewModel.repository.apiService.search(query, discoverFragment.adConfigProvider.getSettings().apiKey).subscribeOn(Schedulers.io());
    }
}
