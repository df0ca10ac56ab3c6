/*
 * Scroll listener that pauses a HomeFragment2's auto-scroll while the user drags or the list
 * settles, and restarts it once scrolling goes idle.
 */
package app.ui.listeners;

import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.paging.PagedList;

public final class ScrollStateListener extends RecyclerView.OnScrollListener {
    public final HomeFragment2 fragment;

    public ScrollStateListener(HomeFragment2 f) {
        this.fragment = f;
    }

    @Override
    public final void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        HomeFragment2 f = this.fragment;
        // Both dragging and settling remove pending auto-scroll callbacks, so a fling started by
        // the user is not interrupted by a scheduled scroll.
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING || newState == RecyclerView.SCROLL_STATE_SETTLING) {
            PagedList.Config config = HomeFragment2.REQUEST_CONFIG;
            // Stop auto-scrolling while the user scrolls
            Handler handler = f.autoScrollHandler;
            // The handler may be null; then no callbacks are removed.
            if (handler != null) {
                handler.removeCallbacks(f.autoScrollRunnable);
            }
        } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            PagedList.Config config = HomeFragment2.REQUEST_CONFIG;
            // Idle is the only state that restarts auto-scroll.
            f.restartAutoScroll();
        }
    }
}
