package browse;

import com.alsavex.alaelnet.ui.streaming.ActivityStateObserver;
import com.google.android.material.tabs.TabLayout;

import home.HomePageLoader;

/** The browse tab's type tabs: a chosen type loads all its titles into the fragment's adapter. */
public final class BrowsePageLoader implements TabLayout.OnTabSelectedListener {
    public final BrowseFragment fragment;

    public BrowsePageLoader(BrowseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Type 2 is ActivityStateObserver's browse branch.
        fragment.load(BrowseFragment.TYPES[tab.getPosition()])
                .observe(fragment.getViewLifecycleOwner(), new ActivityStateObserver(this, 2));
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    /** Tapping the shown tab again loads its titles afresh. */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        new HomePageLoader(fragment).load(BrowseFragment.TYPES[tab.getPosition()]);
    }
}
