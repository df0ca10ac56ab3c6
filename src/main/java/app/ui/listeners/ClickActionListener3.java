/*
 * Click handler whose type code selects the action. Type 0 opens the "thisweek" category screen
 * from the home fragment. Any other type forwards the target and the clicked view to a static
 * helper on the PayPal currency-conversion view.
 */
package app.ui.listeners;

import android.view.View;

import com.alsavex.alaelnet.R;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalCryptoCurrencyConversionView;

import app.ui.AppUtils;

public final class ClickActionListener3 implements View.OnClickListener
{
    public final int type;
    public final Object target;
    
    public ClickActionListener3(final Object target, final int type) {
        this.type = type;
        this.target = target;
    }
    
    @Override
    public final void onClick(final View view) {
        switch (type) {
            case 0: {
                HomeFragment2 fragment = (HomeFragment2) target;
                // The category key and the localized title are passed separately. requireActivity
                // throws if the fragment is detached at click time.
                AppUtils.openCategory(fragment.requireActivity(), "thisweek", fragment.requireActivity().getString(R.string.new_this_week),
                        fragment.settingsManager, fragment.mediaRepository);
                return;
            }
            default:
                PayPalCryptoCurrencyConversionView.h((PayPalCryptoCurrencyConversionView) target, view);
                return;
        }
    }
}
