/*
 * Switches the host activity's bottom navigation to the downloads tab on click; the constructor
 * drops its kind argument.
 */
package app.ui.listeners;

import android.view.View;
import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.ui.base.BaseActivity;

/** Drawer "saved": switches the main screen to the downloads tab. */
public final class SavedClickListener implements View.OnClickListener {

    public final HomeFragment2 fragment;

    public SavedClickListener(HomeFragment2 fragment, int kind) {
        this.fragment = fragment;
    }

    /**
     * requireActivity throws when the fragment is detached, and the cast fails unless the host
     * activity is a BaseActivity.
     */
    @Override
    public final void onClick(View view) {
        ((BaseActivity) fragment.requireActivity()).binding.navigation.setSelectedItemId(R.id.navigation_download);
    }
}
