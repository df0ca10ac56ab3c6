/*
 * Selects the search item in the host activity's bottom navigation on click; kind is accepted but
 * never stored.
 */
package app.ui.listeners;

import android.view.View;
import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.ui.base.BaseActivity;

/** Home "discover more": switches the main screen to the search tab. */
public final class DiscoverMoreClickListener implements View.OnClickListener {

    public final HomeFragment2 fragment;

    public DiscoverMoreClickListener(HomeFragment2 fragment, int kind) {
        this.fragment = fragment;
    }

    /**
     * Needs the fragment attached to a BaseActivity: requireActivity throws when detached, and any
     * other host type fails the cast.
     */
    @Override
    public final void onClick(View view) {
        ((BaseActivity) fragment.requireActivity()).binding.navigation.setSelectedItemId(R.id.navigation_search);
    }
}
