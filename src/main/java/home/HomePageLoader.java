package home;

import browse.BrowseFragment;

import com.alsavex.alaelnet.ui.streaming.StreamingDetailsObserver;

/** Loads the titles of one type again into the browse tab's adapter (a reselected tab refreshes). */
public final class HomePageLoader {
    public final BrowseFragment fragment;

    public HomePageLoader(BrowseFragment fragment) {
        this.fragment = fragment;
    }

    public void load(String type) {
        // Kind 5 is StreamingDetailsObserver's branch for this loader.
        fragment.load(type).observe(fragment.getViewLifecycleOwner(), new StreamingDetailsObserver(this, 5));
    }
}
