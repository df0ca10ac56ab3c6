/*
 * Switches the host activity's bottom navigation to the browse tab on click; the kind argument is
 * accepted and dropped.
 */
package app.ui.listeners;

import android.view.View;
import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.ui.base.BaseActivity;

/** Home movies shortcut: switches the main screen to the browse tab. */
public final class MoviesShortcutClickListener implements View.OnClickListener {

    public final HomeFragment2 fragment;

    public MoviesShortcutClickListener(HomeFragment2 fragment, int kind) {
        this.fragment = fragment;
    }

    /**
     * requireActivity throws if the fragment is detached, and the cast requires the host activity
     * to be a BaseActivity.
     */
    @Override
    public final void onClick(View view) {
        ((BaseActivity) fragment.requireActivity()).binding.navigation.setSelectedItemId(R.id.navigation_browse);
    }
}
