/*
 * Ties the series screen's toolbar to its scroll view. Each scroll change recomputes the toolbar
 * background color and either hides the title or shows it with the media's name.
 */
package app.vallevo.listeners;

import android.graphics.Color;
import android.view.View;
import android.view.ViewTreeObserver;

import com.alsavex.alaelnet.data.local.entity.Media;
import com.alsavex.alaelnet.ui.vallevo.ValleVoActivity;

/**
 * Fades the series screen's toolbar in with the scroll offset and shows the series' name once it
 * is opaque.
 */
public final class SerieScrollListener implements ViewTreeObserver.OnScrollChangedListener {
    public final ValleVoActivity activity;
    public final Media media;

    public SerieScrollListener(ValleVoActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public final void onScrollChanged() {
        int scrY = activity.binding.scrollView.getScrollY();
        int alphaColor = Color.parseColor("#00b4ca");
        // Below 256 pixels, the scroll offset becomes the alpha byte (0 to 255) over the same RGB.
        // For example, scrY 128 gives mask 0x80ffffff, so the color becomes 0x8000b4ca. From 256
        // up, the parsed color stays fully opaque.
        if (scrY < 256) {
            alphaColor = alphaColor & ((scrY << 24) | 0xffffff);
            activity.binding.toolbarTitle.setText("");
            activity.binding.toolbarTitle.setVisibility(View.GONE);
        } else {
            activity.binding.toolbarTitle.setText(media.getName());
            activity.binding.toolbarTitle.setVisibility(View.VISIBLE);
        }
        activity.binding.toolbar.setBackgroundColor(alphaColor);
    }
}
