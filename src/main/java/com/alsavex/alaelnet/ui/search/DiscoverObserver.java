/*
 * LiveData observer whose integer kind picks what a change does with the target. Kind 0 hands the
 * genre list from a GenresByID to the DiscoverFragment's genre adapter, together with the current
 * activity as context, and redraws every row. Kind 1 forwards a Boolean to a static helper of a
 * web view fragment, and any other kind does the same for a billing agreements header view.
 */
package com.alsavex.alaelnet.ui.search;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.alsavex.alaelnet.data.model.genres.Genre;
import com.alsavex.alaelnet.data.model.genres.GenresByID;
import com.paypal.android.platform.authsdk.authcommon.ui.webview.WebViewFragment;
import com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.PayPalBillingAgreementsInfoHeader;

import java.util.List;

public final class DiscoverObserver implements Observer {
    public final int kind;
    public final Object target;

    public DiscoverObserver(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i = this.kind;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                GenresByID genresByID = (GenresByID) obj;
                DiscoverFragment discoverFragment = (DiscoverFragment) obj2;
                // requireActivity throws IllegalStateException if the fragment is no longer
                // attached when the change arrives; the list reference is stored as given.
                DiscoverStyleAdapter discoverStyleAdapter = discoverFragment.genreAdapter;
                List<Genre> genres = genresByID.getGenres();
                FragmentActivity requireActivity = discoverFragment.requireActivity();
                discoverStyleAdapter.genres = genres;
                discoverStyleAdapter.context = requireActivity;
                discoverStyleAdapter.notifyDataSetChanged();
                return;
            case 1:
                WebViewFragment.n((WebViewFragment) obj2, (Boolean) obj);
                return;
            default:
                PayPalBillingAgreementsInfoHeader.b((PayPalBillingAgreementsInfoHeader) obj2, (Boolean) obj);
                return;
        }
    }
}
