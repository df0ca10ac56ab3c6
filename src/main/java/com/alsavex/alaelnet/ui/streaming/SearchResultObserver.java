/*
 * Shows the paged results of a search query in the streaming fragment. A non-null list is
 * submitted to the fragment's adapter, that adapter is set on the recycler, and the no-results
 * views are hidden. A null list shows the no-results image, layout and a message naming the query.
 */
package com.alsavex.alaelnet.ui.streaming;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;


public final class SearchResultObserver implements Observer {
    public final StreamingFragment$1 owner;
    public final String query;

    public SearchResultObserver(StreamingFragment$1 owner, String query) {
        this.owner = owner;
        this.query = query;
    }

    @Override
    public final void onChanged(Object obj) {
        PagedList pagedItems = (PagedList) obj;
        StreamingFragment streamingFragment = this.owner.fragment;
        if (pagedItems != null) {
            streamingFragment.streamingAdapter.submitList(pagedItems);
            streamingFragment.binding.recyclerView.setAdapter(streamingFragment.streamingAdapter);
            // 8 is View.GONE; the 0 used below is View.VISIBLE.
            streamingFragment.binding.noResultsLayout.setVisibility(8);
            streamingFragment.binding.noResultsImage.setVisibility(8);
            streamingFragment.binding.noResultsText.setVisibility(8);
            streamingFragment.binding.noResultsImage.setVisibility(8);
            streamingFragment.binding.noResultsText.setVisibility(8);
            return;
        }
        streamingFragment.binding.noResultsImage.setVisibility(0);
        streamingFragment.binding.noResultsText.setVisibility(0);
        // For example, a query of "abc" shows "No Results found for abc"; an empty paged list is
        // not null, so it takes the branch above instead.
        streamingFragment.binding.noResultsText.setText("No Results found for " + this.query);
        streamingFragment.binding.noResultsLayout.setVisibility(0);
    }
}
