/*
 * Listens to the scroll view of the movie details screen and recolours the toolbar on each scroll
 * change. It does nothing once the screen's binding is gone.
 */
package detail;

import android.graphics.Color;
import android.view.View;
import android.view.ViewTreeObserver;

import com.alsavex.alaelnet.data.local.entity.Media;
import com.alsavex.alaelnet.ui.moviedetails.MovieDetailsActivity;

/**
 * Fades the movie details toolbar in while the page scrolls; past 256 px the toolbar shows the
 * movie's title.
 */
public final class DetailScrollListener implements ViewTreeObserver.OnScrollChangedListener {
    public final MovieDetailsActivity activity;
    public final Media media;

    public DetailScrollListener(MovieDetailsActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public void onScrollChanged() {
        if (activity.binding == null) {
            return;
        }
        int scrollY = activity.binding.scrollView.getScrollY();
        int color = Color.parseColor("#00b4ca");
        if (scrollY < 256) {
            // Keeps the RGB part of the colour and replaces its full alpha with scrollY, which
            // fits in 8 bits below 256. At scrollY 128 the colour becomes 0x8000b4ca, half
            // transparent; at 0 it is fully clear.
            color = color & ((scrollY << 24) | 0xffffff);
            activity.binding.toolbarTitle.setText("");
            activity.binding.toolbarTitle.setVisibility(View.GONE);
        } else {
            activity.binding.toolbarTitle.setText(media.getTitle());
            activity.binding.toolbarTitle.setVisibility(View.VISIBLE);
        }
        activity.binding.toolbar.setBackgroundColor(color);
    }
}
