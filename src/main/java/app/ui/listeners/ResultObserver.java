/*
 * Observes LiveData values and acts by mode, casting the value and the stored target to the types
 * each mode needs. Mode 3 and the default feed paged lists into an adapter reached through the
 * target's fragment field. Mode 0 refreshes an expired session, mode 4 loads settings when the
 * stored count is zero or less, and modes 1 and 2 pass values to static methods of payment views.
 */
package app.ui.listeners;

import androidx.lifecycle.Observer;

import com.alsavex.alaelnet.ui.settings.SettingsActivity;
import com.paypal.pyplcheckout.data.model.pojo.response.AddressAutoCompletePlaceIdResponse;
import com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.PayPalNewShippingAddressSearchView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalPoliciesAndRightsLinkView;

import java.util.Objects;

import responses.CommentModel;
import app.data.settings.SettingsResult;
import androidx.paging.PagedList;
import app.ui.lists.PagedListHolder;
import app.listeners.StreamInfoObserver;

public final class ResultObserver implements Observer {
    public final int mode;
    public final Object target;

    public ResultObserver(Object obj, int i2) {
        this.mode = i2;
        this.target = obj;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        Object obj = this.target;
        switch (this.mode) {
            case 0:
                CommentModel response = (CommentModel) value;
                PagedList.Config tags = HomeFragment2.REQUEST_CONFIG;
                HomeFragment2 homeFragment = (HomeFragment2) obj;
                homeFragment.getClass();
                // Objects.equals copes with a null status, which does nothing, the same as any
                // status other than "expired".
                if (Objects.equals(response.getStatus(), "expired")) {
                    homeFragment.loginViewModel.refreshToken();
                    // The refresh result is handled by SessionResultObserver mode 0, observed for
                    // the host activity's lifecycle rather than the fragment's.
                    homeFragment.loginViewModel.tokenResult.observe(homeFragment.requireActivity(), new SessionResultObserver(homeFragment, 0));
                    return;
                }
                return;
            case 1:
                PayPalNewShippingAddressSearchView.b((PayPalNewShippingAddressSearchView) obj, (AddressAutoCompletePlaceIdResponse) value);
                return;
            case 2:
                PayPalPoliciesAndRightsLinkView.g((PayPalPoliciesAndRightsLinkView) obj, (Boolean) value);
                return;
            // The holder's fragment adapter receives each new paged list; the default mode does
            // the same through a StreamInfoObserver's fragment.
            case 3:
                PagedList constants = (PagedList) value;
                ((PagedListHolder) obj).fragment.adapter.submitList(constants);
                return;
            case 4:
                SettingsResult result = (SettingsResult) value;
                int i2 = SettingsActivity.DEFAULT_VALUE;
                SettingsActivity settingsActivity = (SettingsActivity) obj;
                settingsActivity.getClass();
                // A count of 0 or below loads the settings and renders settingsData through the
                // observer below; a count of 1 or more does nothing.
                if (result.getCount().intValue() <= 0) {
                    settingsActivity.settingsViewModel.loadSettings();
                    settingsActivity.settingsViewModel.settingsData.observe(settingsActivity, new com.paypal.pyplcheckout.ui.feature.home.customviews.d_2(settingsActivity, 3));
                    return;
                }
                return;
            default:
                PagedList constants2 = (PagedList) value;
                ((StreamInfoObserver) obj).fragment.streamAdapter.submitList(constants2);
                return;
        }
    }
}
