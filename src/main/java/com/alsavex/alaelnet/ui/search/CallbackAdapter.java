/*
 * Adapts one object to four callback interfaces, storing a target and an integer kind and casting
 * the target to whatever each interface method expects. Only accept reads the kind: kind 0 renders
 * an RxJava search response into a DiscoverFragment, and any other kind posts the received value
 * as a SettingsResponse into a MutableLiveData. The other three interface methods ignore the kind
 * and forward the target to a static helper of its own class. A caller must pair each interface,
 * or each kind, with a target of the matching type, or the cast throws ClassCastException.
 */
package com.alsavex.alaelnet.ui.search;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.alsavex.alaelnet.R;
import com.criteo.publisher.s_2;
import com.paypal.pyplcheckout.common.events.Events;
import com.paypal.pyplcheckout.data.api.interfaces.SDKInterceptFinishListener;
import com.paypal.pyplcheckout.data.api.interfaces.Status;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalSnappingRecyclerView;
import com.paypal.pyplcheckout.ui.feature.home.viewmodel.MainPaysheetViewModel;
import com.paypal.pyplcheckout.ui.utils.DialogMaker;

import config.AdConfigProvider;
import search.SearchResponse;
import settings.SettingsResponse;

import java.util.List;

public final class CallbackAdapter implements io.reactivex.functions.Consumer, s_2.a_2, DialogMaker.PositiveClickListener, SDKInterceptFinishListener {
    /**
     * Picks the branch in accept; the other callbacks never read it.
     */
    public final int kind;
    /**
     * Held as Object and cast in each callback, so its runtime type must match the interface or
     * kind this instance is used through.
     */
    public final Object target;

    public CallbackAdapter(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // com.criteo.publisher.s_2.a_2
    public final Object a_6() {
        return s_2.j((s_2) this.target);
    }

    @Override // com.paypal.pyplcheckout.ui.utils.DialogMaker.PositiveClickListener
    public final void onPositiveClick(DialogMaker dialogMaker) {
        PayPalSnappingRecyclerView.e((PayPalSnappingRecyclerView) this.target, dialogMaker);
    }

    @Override // com.paypal.pyplcheckout.data.api.interfaces.SDKInterceptFinishListener
    public final void onSDKInterceptComplete(Status status) {
        MainPaysheetViewModel.b((Events) this.target, status);
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        int i = this.kind;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                SearchResponse searchResponse = (SearchResponse) obj;
                DiscoverFragment discoverFragment = (DiscoverFragment) obj2;
                discoverFragment.getClass();
                // A null result list and an empty one both fall through to the no-results layout
                // below, so an empty search never reaches the adapter.
                if (searchResponse.getResults() != null && !searchResponse.getResults().isEmpty()) {
                    discoverFragment.binding.resultsContainer.setVisibility(0);
                    List results = searchResponse.getResults();
                    // 0 and 8 are View.VISIBLE and View.GONE; the suggestions list is hidden only
                    // while it is showing.
                    if (discoverFragment.binding.suggestionsView.getVisibility() == 0) {
                        discoverFragment.binding.suggestionsView.setVisibility(8);
                    }
                    // Example: three results show the search_results string followed by " - 3".
                    discoverFragment.binding.resultsCountText.setText(discoverFragment.getString(R.string.search_results) + " - " + results.size());
                    discoverFragment.searchResults = results;
                    discoverFragment.binding.loadingView.setVisibility(8);
                    discoverFragment.binding.resultsView.setVisibility(0);
                    discoverFragment.binding.errorView.setVisibility(8);
                    discoverFragment.binding.emptyState.setVisibility(8);
                    discoverFragment.binding.clearButton.setVisibility(0);
                    discoverFragment.binding.recyclerList.setVisibility(0);
                    // The adapter keeps this same list reference and gets the current activity as
                    // context plus the ad config provider, then notifyDataSetChanged redraws every
                    // row; requireActivity throws IllegalStateException if the fragment is
                    // detached when the response arrives.
                    SearchAdapter searchAdapter = discoverFragment.searchAdapter;
                    FragmentActivity requireActivity = discoverFragment.requireActivity();
                    AdConfigProvider adConfigProvider = discoverFragment.adConfigProvider;
                    searchAdapter.items = results;
                    searchAdapter.context = requireActivity;
                    searchAdapter.imageProvider = adConfigProvider;
                    searchAdapter.notifyDataSetChanged();
                    discoverFragment.binding.noResultsView.setVisibility(8);
                    return;
                }
                // No-results layout: every other panel is gone, the clear button included, and
                // only noResultsView is visible.
                discoverFragment.binding.resultsContainer.setVisibility(8);
                discoverFragment.binding.loadingView.setVisibility(8);
                discoverFragment.binding.resultsView.setVisibility(8);
                discoverFragment.binding.errorView.setVisibility(8);
                discoverFragment.binding.emptyState.setVisibility(8);
                discoverFragment.binding.clearButton.setVisibility(8);
                discoverFragment.binding.noResultsView.setVisibility(0);
                return;
            default:
                ((MutableLiveData) obj2).postValue((SettingsResponse) obj);
                return;
        }
    }
}
