package util;

import android.graphics.Color;
import android.view.ViewTreeObserver;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

/** Home toolbar over the feed: transparent at the top, turning opaque over the first 256 px of scroll. */
public final class ToolbarScrollListener implements ViewTreeObserver.OnScrollChangedListener {
    public final NestedScrollView scrollView;
    public final Toolbar toolbar;

    public ToolbarScrollListener(NestedScrollView scrollView, Toolbar toolbar) {
        this.scrollView = scrollView;
        this.toolbar = toolbar;
    }

    @Override
    public final void onScrollChanged() {
        int scrY = scrollView.getScrollY();
        int color = Color.parseColor("#00b4ca");
        if (scrY < 256) {
            color = color & ((scrY << 24) | 0xffffff);
        }
        toolbar.setBackgroundColor(color);
    }
}
