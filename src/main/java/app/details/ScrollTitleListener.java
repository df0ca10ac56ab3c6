/*
 * Fades the detail screen's toolbar in as the view scrolls, and shows the media name once the
 * scroll view has moved 256 pixels or more.
 */
package app.details;

import android.graphics.Color;
import android.view.View;
import android.view.ViewTreeObserver;

import com.alsavex.alaelnet.data.local.entity.Media;
import com.alsavex.alaelnet.ui.animes.AnimeDetailsActivity;

public final class ScrollTitleListener implements ViewTreeObserver.OnScrollChangedListener {
    public final AnimeDetailsActivity activity;
    public final Media media;

    // Constructor
    public ScrollTitleListener(AnimeDetailsActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public final void onScrollChanged() {
        int scrY = activity.binding.scrollView.getScrollY();
        int alphaColor = Color.parseColor("#00b4ca");
        // The parsed color is opaque #00b4ca; below 256 its alpha byte is replaced by the scroll
        // offset, so scrollY 0 is fully transparent and 128 gives 0x8000b4ca, about half opaque.
        if (scrY < 256) {
            // Toolbar alpha follows the scroll offset until the title is shown
            alphaColor = alphaColor & ((scrY << 24) | 0xffffff);
            activity.binding.toolbarTitle.setText("");
            activity.binding.toolbarTitle.setVisibility(View.GONE);
        } else {
            activity.binding.toolbarTitle.setText(media.getName());
            activity.binding.toolbarTitle.setVisibility(View.VISIBLE);
        }
        // At 256 and above the color is left fully opaque.
        activity.binding.toolbar.setBackgroundColor(alphaColor);
    }
}
