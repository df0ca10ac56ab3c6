/*
 * Routes a click by kind. Kind 0 selects the browse item of the hosting activity's bottom
 * navigation, so the screen changes through that navigation's own handling. Any other kind starts
 * SettingsActivity.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;
import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.ui.base.BaseActivity;
import com.alsavex.alaelnet.ui.settings.SettingsActivity;

/** Kind 0 (home categories button) switches to the browse tab; kind 1 (drawer profile button) opens the settings screen. */
public final class CategoriesClickListener implements View.OnClickListener {

    public final HomeFragment2 fragment;
    public final int kind;

    public CategoriesClickListener(HomeFragment2 fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // Any value other than 0 takes the settings branch, not only 1.
        if (kind == 0) {
            ((BaseActivity) fragment.requireActivity()).binding.navigation.setSelectedItemId(R.id.navigation_browse);
        } else {
            fragment.startActivity(new Intent(fragment.requireActivity(), SettingsActivity.class));
        }
    }
}
