/*
 * LiveData observer whose kind selects one of four updates. Kind 0 shows a HomeData's suggested
 * media in the DiscoverFragment's search adapter, and kind 1 passes a loading state to a static
 * helper of an add-card body view. Kind 2 hands a PagedList to a BrowseFragment's list. Any other
 * kind fills ValleVoActivity's related-media carousel and switches its loading and empty views.
 */
package com.alsavex.alaelnet.ui.search;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alsavex.alaelnet.data.local.entity.Media;
import com.alsavex.alaelnet.ui.vallevo.ValleVoActivity;
import com.paypal.pyplcheckout.ui.feature.addcard.view.customview.PayPalAddCardBody;
import com.paypal.pyplcheckout.ui.feature.addcard.viewmodel.AddCardLoadingState;

import prefs.PrefKeys;
import app.ads.RelatedMediaAdapter;
import app.model.HomeData;
import app.ui.AppUtils;
import app.ui.GridSpacingItemDecoration;
import browse.BrowseFragment;
import config.AdConfigProvider;

import androidx.paging.PagedList;

import java.util.List;

public final class ScreenObserver implements Observer {
    public final int kind;
    public final Object target;

    public ScreenObserver(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i = this.kind;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                HomeData homeData = (HomeData) obj;
                DiscoverFragment discoverFragment = (DiscoverFragment) obj2;
                // This is the same adapter that search results fill, so suggestions and results
                // replace each other's items. The list reference is assigned directly, and the
                // whole list is redrawn.
                SearchAdapter searchAdapter = discoverFragment.searchAdapter;
                List<Media> suggested = homeData.getSuggested();
                FragmentActivity requireActivity = discoverFragment.requireActivity();
                AdConfigProvider adConfigProvider = discoverFragment.adConfigProvider;
                searchAdapter.items = suggested;
                searchAdapter.context = requireActivity;
                searchAdapter.imageProvider = adConfigProvider;
                searchAdapter.notifyDataSetChanged();
                return;
            case 1:
                PayPalAddCardBody.b((PayPalAddCardBody) obj2, (AddCardLoadingState) obj);
                return;
            case 2:
                PagedList appConstants = (PagedList) obj;
                ((BrowseFragment) obj2).binding.list.setItems(appConstants);
                return;
            default:
                HomeData homeData2 = (HomeData) obj;
                ValleVoActivity valleVoActivity = (ValleVoActivity) obj2;
                // The related adapter's items are replaced and redrawn before the recycler is
                // configured, and getItemCount further down reads these new items.
                RelatedMediaAdapter relatedMediaAdapter = valleVoActivity.localDatabase;
                relatedMediaAdapter.items = homeData2.getRelateds();
                relatedMediaAdapter.notifyDataSetChanged();
                if (!valleVoActivity.flag) {
                    valleVoActivity.finishAffinity();
                }
                valleVoActivity.binding.relatedRecycler.setAdapter(valleVoActivity.localDatabase);
                valleVoActivity.binding.relatedRecycler.setHasFixedSize(true);
                valleVoActivity.binding.relatedRecycler.setNestedScrollingEnabled(false);
                // Orientation 0 is LinearLayoutManager.HORIZONTAL and false means not reversed,
                // giving a horizontal carousel; with nested scrolling disabled, scroll handling
                // goes to any enclosing scrolling parent.
                valleVoActivity.binding.relatedRecycler.setLayoutManager(new LinearLayoutManager(valleVoActivity, 0, false));
                valleVoActivity.binding.relatedRecycler.addItemDecoration(new GridSpacingItemDecoration(1, AppUtils.dpToPx(valleVoActivity, 0)));
                if (valleVoActivity.prefs.getString(PrefKeys.getKey(), PrefKeys.getDefaultValue()).equals(PrefKeys.getDefaultValue())) {
                    valleVoActivity.finishAffinity();
                }
                // The loading view is hidden either way. The empty state shows only when there are
                // no related items.
                if (relatedMediaAdapter.getItemCount() == 0) {
                    valleVoActivity.binding.loadingView.setVisibility(8);
                    valleVoActivity.binding.emptyState.setVisibility(0);
                    return;
                } else {
                    valleVoActivity.binding.loadingView.setVisibility(8);
                    valleVoActivity.binding.emptyState.setVisibility(8);
                    return;
                }
        }
    }
}
