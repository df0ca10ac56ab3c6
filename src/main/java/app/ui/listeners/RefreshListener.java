package app.ui.listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/** Pull to refresh on the home feed: loads the settings again, which reloads the feed rows. */
public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final HomeFragment2 fragment;

    public RefreshListener(HomeFragment2 fragment, int kind) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        fragment.settingsViewModel.fetchSettings();
        fragment.binding.swipeContainer.setRefreshing(false);
    }
}
