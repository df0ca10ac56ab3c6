/*
 * One click handler whose action code decides what the target is and what a click does. It closes
 * the settings screen, restarts the main screen, forwards the click to two library helpers, or
 * toggles a download fragment's expandable section. The target must match the action's expected
 * type, or the cast fails with a ClassCastException.
 */
package app.settings;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.downloads.DownloadFragment;
import app.main.MainActivity;

import com.alsavex.alaelnet.ui.downloadmanager.ui.customview.ExpansionHeader;
import com.alsavex.alaelnet.ui.downloadmanager.ui.settings.sections.AppearanceSettingsFragment;
import com.alsavex.alaelnet.ui.settings.SettingsActivity;
import com.paypal.pyplcheckout.ui.common.AutocompleteOption;
import com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.PayPalBillingAgreementsInfoHeader;
import com.paypal.pyplcheckout.ui.utils.view.AutocompleteOptionsAdapter;

import net.cachapa.expandablelayout.ExpandableLayout;

public final class SettingsClickListener implements View.OnClickListener {

    public final int action;
    public final Object target;

    public SettingsClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        Object target = this.target;
        switch (action) {
            // Every action outside 0 to 3 lands here, so the default expects a DownloadFragment.
            // The layout call gets false when the state value is 2 or 3 and true otherwise; the
            // header's expanded flag is then flipped with animation.
            default:
                DownloadFragment downloadFragment = (DownloadFragment) target;
                ExpandableLayout expandable = downloadFragment.binding.expandableLayout;
                int state = expandable.g;
                if (state != 2 && state != 3) {
                    expandable.a(true);
                } else {
                    expandable.a(false);
                }
                ExpansionHeader header = downloadFragment.binding.expansionHeader;
                header.setExpanded(!header.expanded, true);
                break;
            case 3:
                ((SettingsActivity) target).onBackPressed();
                break;
            case 0:
                Fragment fragment = (AppearanceSettingsFragment) target;
                Intent intent = new Intent(fragment.getActivity().getApplicationContext(), MainActivity.class);
                // 335544320 is 0x14000000, FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TOP. If a
                // MainActivity instance is already running in the task, the activities above it
                // are closed.
                intent.addFlags(335544320);
                fragment.startActivity(intent);
                break;
            case 1:
                PayPalBillingAgreementsInfoHeader.a((PayPalBillingAgreementsInfoHeader) target, view);
                break;
            case 2:
                AutocompleteOptionsAdapter.a((AutocompleteOption.Placeholder) target, view);
                break;
        }
    }

}
